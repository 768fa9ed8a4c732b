/*
 * Lists the assessments available in one category and lets the user start one or view past
 * reports. initData reads in_type, where 0, 1 and 2 choose the title, and shows the right-hand
 * 测评记录 button. initView binds an empty adapter and asks the presenter for that category's tests.
 * The success callback refills the same list instance and notifies the adapter, so the adapter is
 * built only once. Tapping a test opens PsyTestActivity with its id, name and test URL, and the
 * right-hand button opens PsyEvaActivity with the same in_type.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyListBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.adapter.PsyListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyListImp;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PsyListActivity extends BaseActivity<PsyListImp> implements PsyListContract.View, View.OnClickListener, PsyListAdapter.OnRecyclerViewItemClickListener {

    ActivityPsyListBinding binding;
    PsyListAdapter psyListAdapter;
    /**
     * Only cleared and refilled, never reassigned, so the reference handed to the adapter in
     * initView stays the current one.
     */
    List<PsyListBean.Data.TestList> testLists = new ArrayList<>();

    /**
     * Must be set by initData before initView runs, since initView sends it to the presenter;
     * stays 0 when the extra is absent.
     */
    private int inType = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // 填充状态栏
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);

        // 左按钮
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // 测评记录
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setText("测评记录");
        binding.layoutTitle.tvRight.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null){
            inType = intent.getIntExtra("in_type",0);
            if (inType == 0){
                binding.layoutTitle.tvTitleName.setText("心理测评");
            }else if (inType == 1){
                binding.layoutTitle.tvTitleName.setText("能力测评");
            }else if (inType == 2){
                binding.layoutTitle.tvTitleName.setText("健康测评");
            }
        }

    }

    @Override
    protected void initView() {

        testLists.clear();
        binding.rvPsyEvaList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        psyListAdapter = new PsyListAdapter(getContext(),testLists);
        binding.rvPsyEvaList.setAdapter(psyListAdapter);
        psyListAdapter.setOnRecyclerViewItemClickListener(this);
        // With no injected presenter the request is skipped and the list stays empty.
        if (mPresenter != null){
            mPresenter.downloadMentalTestList(inType);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.setClass(this, PsyEvaActivity.class);
                // Passes the current category on, so the records screen shows and requests the
                // same one.
                intent.putExtra("in_type",inType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadMentalTestListSuccess(PsyListBean.Data data) {
        if (data != null){
            testLists.clear();
            // A null test list is treated as empty, so the old rows are still cleared and the
            // adapter refreshed; null data changes nothing on screen.
            if (data.getTest_list() != null){
                testLists.addAll(data.getTest_list());
            }
            psyListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadMentalTestListFailed(PsyListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * 列表点击事件
     */
    @Override
    public void onMailItemClick(int position) {
        // Rejects out-of-range positions, e.g. position 5 in a list of 5.
        if (testLists != null && position >= 0 && testLists.size() > position) {
            PsyListBean.Data.TestList testList = testLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, PsyTestActivity.class);
            intent.putExtra("id",testList.getId());
            intent.putExtra("title",testList.getTest_name());
            // Unlike the records screen, this passes the test page URL rather than a result URL.
            intent.putExtra("url",testList.getTest_url());
            startActivity(intent);
        }
    }
}
