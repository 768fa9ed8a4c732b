/*
 * Lists the people who can take an assessment and starts one for the chosen person. Each onResume
 * reloads the list through the presenter, and the success callback fills userBeans with students
 * first and others after. Tapping a person asks the presenter for an assessment token by ID
 * number, and getYSTokenSuccess opens PsyPlanListActivity with that token. The add row opens
 * AddPersonActivity, and a person added there appears after the reload on return.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyPersonListBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.adapter.PersonListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.GetTokenBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPersonListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPersonListImp;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PsyPersonListActivity extends BaseActivity<PsyPersonListImp> implements PsyPersonListContract.View, View.OnClickListener, PersonListAdapter.OnRecyclerViewItemClickListener {

    ActivityPsyPersonListBinding binding;

    /**
     * The adapter holds this same list, so it is cleared and refilled, not reassigned, to keep the
     * adapter in step.
     */
    List<UserBean> userBeans = new ArrayList<>();
    PersonListAdapter personListAdapter;

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyPersonListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height=statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("选择测试人员");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llAddPerson.setOnClickListener(this);

        userBeans.clear();
        binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(this));
        personListAdapter = new PersonListAdapter(this,userBeans);
        binding.rvStudentList.setAdapter(personListAdapter);
        personListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.mPresenter!=null){
            // Reloading on resume picks up people added in AddPersonActivity.
            this.mPresenter.downloadUserList();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId){
            case R.id.ll_add_person:{
                Intent intent = new Intent();
                intent.setClass(this,AddPersonActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_left:{
                this.finish();
                break;
            }
        }
    }

    @Override
    public void downloadUserListSuccess(UserListBean.Data data) {
        if(data!=null){
            // Student entries come first and other entries follow, so adapter positions follow
            // that order.
            this.userBeans.clear();
            this.userBeans.addAll(data.getStudent_list());
            this.userBeans.addAll(data.getOther_list());
            personListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadUserListFailed(UserListBean bean) {
        // The failure toast shows the message MyUtils.getErrorMsg maps from the error code.
        ToastUtils.getInstance().showShortToast(this,MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void getYSTokenSuccess(GetTokenBean bean) {
        if(bean!=null){
            Intent intent = new Intent();
            intent.setClass(this,PsyPlanListActivity.class);
            // The token is passed under the key psy_token, which PsyPlanListActivity reads back.
            intent.putExtra("psy_token",bean.getAccess_token());
            startActivity(intent);
        }
    }

    @Override
    public void getYSTokenFailed(GetTokenBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onItemClick(int position) {
        // The bounds check ignores taps whose position is outside the current list.
        if(this.userBeans!=null && position >= 0 && this.userBeans.size()>position){
            UserBean userBean = this.userBeans.get(position);
            if(this.mPresenter!=null){
                // The token request is keyed by the person's ID number, and its result arrives in
                // getYSTokenSuccess or getYSTokenFailed.
                this.mPresenter.getYSToken(userBean.getId_code());
            }
        }
    }
}
