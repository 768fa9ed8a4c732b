/*
 * Lists the children bound to the account and lets the user make one of them the current child.
 * initView reads the stored current id into childrenId, gives the adapter the same childrenList
 * instance and asks the presenter for the bound children. onBindChildrenListSuccess refills that
 * list in place, marks the matching child active (or the first child if none matches), writes that
 * child back to MMKV and refreshes the adapter. Tapping a row opens AddChildrenActivity to edit
 * that child; tapping the check mark of an inactive child asks for confirmation, stores it as
 * current, sends update events and finishes.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityChangeStudentBinding;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.adapter.StudentChangeAdapter;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentContract;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/***
 * 切换学生
 */
public class ChangeStudentActivity extends BaseActivity<ChangeStudentImp> implements ChangeStudentContract.View, View.OnClickListener, StudentChangeAdapter.OnRecyclerViewItemClickListener {
    private ActivityChangeStudentBinding binding;

    private StudentChangeAdapter studentChangeAdapter;
    /**
     * Id of the current child read from MMKV in initView; if no loaded child has this id, the
     * first child is chosen instead.
     */
    private int childrenId;
    /**
     * This is the list instance handed to the adapter, so it is changed in place with clear/addAll
     * rather than reassigned, which keeps the adapter showing the same list.
     */
    private List<ChildrenBean.Data.ChildrenList> childrenList = new ArrayList<>();

    /**
     * Child marked active after the list loads, or the one confirmed in the dialog; null until one
     * of those happens.
     */
    private ChildrenBean.Data.ChildrenList selectChildren = null;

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
        // Sizes the filler view at the top of the title bar to the status bar height, so the title
        // sits below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams llStatusBarFillLp = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        llStatusBarFillLp.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(llStatusBarFillLp);//填充状态栏高度
        binding.layoutTitle.tvTitleName.setText("切换学生");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Read before the list request below, so the success callback has an id to compare each
        // child against.
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        studentChangeAdapter = new StudentChangeAdapter(getContext(), childrenList);
        binding.rvStudentList.setAdapter(studentChangeAdapter);
        studentChangeAdapter.setOnRecyclerViewItemClickListener(this);
        binding.llAddKid.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        // When no presenter was injected, no list is requested and the list stays empty.
        if (mPresenter != null) {
            mPresenter.getBindChildrenList();
        }
    }

    @Override
    public void onClick(View view) {
        // One Intent is built up front; only the two navigation branches use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                // Result code 1001 is reported for both the title button and the back key.
                setResult(1001);
                finish();
                break;
            case R.id.ll_add_kid:
                intent.setClass(this, AddChildrenActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_next:
                intent.setClass(this, MainActivity.class);
                // in_type 0 is passed to MainActivity; onItemClick passes in_type 1 to
                // AddChildrenActivity instead.
                intent.putExtra("in_type", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with result 1001 like the title button; every key, back included,
        // is then passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1001);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        // Ignores clicks on an empty list or out-of-range positions, e.g. position 3 on a
        // three-child list returns without action.
        if (childrenList == null || childrenList.size() <= 0 || position < 0 || position >= childrenList.size()) return;
        ChildrenBean.Data.ChildrenList bean = childrenList.get(position);
        Intent intent = new Intent();
        intent.setClass(this, AddChildrenActivity.class);
        // in_type 1 plus the child's id opens AddChildrenActivity for an existing child, unlike
        // the ll_add_kid path, which passes no extras.
        intent.putExtra("in_type", 1);
        intent.putExtra("id", bean.getChildren_id());
        startActivity(intent);
    }

    @Override
    public void onItemCheckClick(int position) {
        if (childrenList == null || childrenList.size() <= 0 || position < 0 || position >= childrenList.size()) return;
        ChildrenBean.Data.ChildrenList bean = childrenList.get(position);
        Log.e("studentlog", "position = " + position);
        Log.e("studentlog", "bean is:" + bean.toString());
        // Only an inactive child brings up the dialog; tapping the child that is already active
        // does nothing.
        if (!bean.isActivate()) {
            showCheckDialog(bean);//温馨提示切换学生
        }
    }

    /***
     * 温馨提示切换学生
     */
    private void showCheckDialog(ChildrenBean.Data.ChildrenList bean) {
        // The left button does nothing beyond closing the dialog; only the right button changes
        // the current child.
        CommonSimpleRemindDialog commonSimpleRemindDialog = new CommonSimpleRemindDialog(getContext(), "温馨提示", "是否切换为" + bean.getName() + "小朋友？", "取消", "确定");
        commonSimpleRemindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Stores the chosen child under the same four MMKV keys that
                // onBindChildrenListSuccess writes, and also sets device_binding to false.
                selectChildren = bean;
                if (selectChildren != null) {
                    MMKVUtils.putInt("current_children_id", selectChildren.getChildren_id());
                    MMKVUtils.putInt("current_class_sex", selectChildren.getSex());
                    MMKVUtils.putString("current_children_name", selectChildren.getName());
                    MMKVUtils.putString("current_children_avatar", selectChildren.getPhoto());
                    MMKVUtils.putBoolean("device_binding", false);
                }
                // Both events are sent before finishing, so listeners elsewhere can reload; this
                // screen does not redraw its own list because it closes right away.
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_CHILDREN);
                finish();
            }
        });
        commonSimpleRemindDialog.show();
    }

    @Override
    public void onBindChildrenListSuccess(ChildrenBean.Data data) {
        if (data != null) {
            List<ChildrenBean.Data.ChildrenList> children_list = data.getChildren_list();
            if (children_list != null && children_list.size() > 0) {
                // The list is replaced only when the response holds at least one child; an empty
                // or null list leaves the previous rows and stored values untouched.
                childrenList.clear();
                childrenList.addAll(children_list);
                // Every child whose id equals childrenId is marked active; if several share that
                // id, selectChildren ends up as the last one.
                for (int i = 0; i < childrenList.size(); i++) {
                    if (childrenList.get(i).getChildren_id() == childrenId) {
                        selectChildren = childrenList.get(i);
                        childrenList.get(i).setActivate(true);
                    }
                }
                if (selectChildren == null) {//如果当前的学生ID不存在，默认选中列表第一个孩子
                    selectChildren = childrenList.get(0);
                    childrenList.get(0).setActivate(true);
                }
                // Written back even when unchanged, so a stale stored id is replaced. Example:
                // stored id 7 with loaded ids 3 and 5 makes child 3 active and sets
                // current_children_id to 3.
                MMKVUtils.putInt("current_children_id", selectChildren.getChildren_id());
                MMKVUtils.putInt("current_class_sex", selectChildren.getSex());
                MMKVUtils.putString("current_children_name", selectChildren.getName());
                MMKVUtils.putString("current_children_avatar", selectChildren.getPhoto());
                studentChangeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindChildrenListFailed(ChildrenBean bean) {
        // The response's error code is turned into a message by MyUtils.getErrorMsg and shown as a
        // short toast.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }
}
