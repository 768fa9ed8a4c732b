/*
 * Lets the user pick which bound child is current. initView builds the list adapter and asks the
 * presenter for the bound children, and the success callback fills the list, picks the active
 * child and stores its id, sex, name and avatar through MMKV. Tapping a row stores the same four
 * values for that child and opens MainActivity on its first tab; the next button also opens that
 * tab. Back, through the key or the left button, ends the screen with result 1001.
 */
package cn.elravan.happyfarm.ui.activity.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityChangeStudentBinding;
import cn.elravan.happyfarm.ui.activity.mine.student.AddChildrenActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.adapter.StudentListAdapter;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean.Data.ChildrenList;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentContract;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：切换学生
 */
public class SelectStudentActivity extends BaseActivity<ChangeStudentImp> implements ChangeStudentContract.View,
        View.OnClickListener, StudentListAdapter.OnRecyclerViewItemClickListener {

    private ActivityChangeStudentBinding binding;
    private StudentListAdapter studentListAdapter;
    /**
     * Filled in place with clear and addAll and never reassigned, because this object is the one
     * handed to the adapter in initView.
     */
    private List<ChildrenList> childrenList = new ArrayList<>();
    /**
     * Child whose details were last stored; it stays null until a load succeeds.
     */
    private ChildrenList selectChildren = null;

    @Override
    protected View getLayoutView() {
        binding = ActivityChangeStudentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //设置status的高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The filler takes the status bar's height so the title below it is not covered. Its
        // params are cast to LinearLayout's type, so its parent must be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // The default title row is hidden, and this screen's own change-title row is shown in its
        // place.
        binding.layoutTitle.llTitle.setVisibility(View.GONE);
        binding.llChangeTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        studentListAdapter = new StudentListAdapter(getContext(), childrenList);
        binding.rvStudentList.setAdapter(studentListAdapter);
        studentListAdapter.setOnRecyclerViewItemClickListener(this);
        binding.llAddKid.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        // The request is skipped when no presenter was injected, and the list then stays empty.
        if (mPresenter != null) {
            mPresenter.getBindChildrenList();
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent serves both navigation branches; the left-button branch does not use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_add_kid:
                /**
                 * 添加孩子
                 * */
                intent.setClass(SelectStudentActivity.this, AddChildrenActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_next:
                /**
                 * 跳转到主页，选中第一栏目
                 * */
                intent.setClass(SelectStudentActivity.this, MainActivity.class);
                // in_type 0 makes MainActivity's initView select its first tab.
                intent.putExtra("in_type", 0);
                startActivity(intent);
                break;
            case R.id.btn_left:
                /**
                 * 返回上一级
                 * */
                setResult(1001);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also finishes with result 1001, matching the left button. The event is
        // still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1001);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the list, and taps on an empty list, are ignored.
        if (childrenList != null && childrenList.size() > 0 && position >= 0 && position < childrenList.size()) {
            ChildrenList currentChildren = childrenList.get(position);
            // These are the same four keys the load path writes, so the tapped child replaces the
            // stored one.
            MMKVUtils.putInt("current_children_id", currentChildren.getChildren_id());
            MMKVUtils.putInt("current_class_sex", currentChildren.getSex());
            MMKVUtils.putString("current_children_name", currentChildren.getName());
            MMKVUtils.putString("current_children_avatar", currentChildren.getPhoto());
            /**
             * 跳转到主页，选中第一栏目
             * */
            Intent intent = new Intent();
            intent.setClass(SelectStudentActivity.this, MainActivity.class);
            intent.putExtra("in_type", 0);
            startActivity(intent);
        }
    }

    /**
     * Null data is ignored. A non-empty list replaces the rows, picks and stores the active child,
     * and hides both the next button and the add-child row. An empty or null list leaves the rows
     * as they were and only shows the next button.
     */
    @Override
    public void onBindChildrenListSuccess(ChildrenBean.Data childrenBean) {
        if (childrenBean != null) {
            List<ChildrenList> lists = childrenBean.getChildren_list();
            if (lists != null && lists.size() > 0) {
                childrenList.clear();
                childrenList.addAll(lists);
                for (int i = 0; i < childrenList.size(); i++) {
                    // The loop has no break, so when several children are active the last one
                    // wins: with activate flags false, true, true, index 2 is chosen.
                    if (childrenList.get(i).isActivate()) {
                        /**选择的孩子有激活的！*/
                        selectChildren = childrenList.get(i);
                    }
                }
                /**如是没有激活的，则选择第一个孩子*/
                if (selectChildren == null) {
                    selectChildren = childrenList.get(0);
                    /**将第一个孩子设置为激活*/
                    childrenList.get(0).setActivate(true);
                }
                // Stored under the same keys that onItemClick writes.
                MMKVUtils.putInt("current_children_id", selectChildren.getChildren_id());
                MMKVUtils.putInt("current_class_sex", selectChildren.getSex());
                MMKVUtils.putString("current_children_name", selectChildren.getName());
                MMKVUtils.putString("current_children_avatar", selectChildren.getPhoto());
                /**
                 * 获取子女列表之后，要刷新页面进行选中的状态
                 * */
                studentListAdapter.notifyDataSetChanged();
                binding.tvNext.setVisibility(View.GONE);
                binding.llAddKid.setVisibility(View.GONE);
            } else {
                binding.tvNext.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindChildrenListFailed(ChildrenBean bean) {
        ToastUtils.getInstance().showShortToast(SelectStudentActivity.this, MyUtils.getErrorMsg(bean.getError_code()));
    }
}
