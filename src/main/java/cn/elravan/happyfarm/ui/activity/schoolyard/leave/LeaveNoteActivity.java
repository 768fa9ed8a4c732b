/*
 * Lists the current child's leave requests and opens AskForLeaveActivity to create or edit one.
 * The child id is read from storage in initData. onResume asks the presenter for the list each
 * time the screen comes to the front, so returning after a save shows fresh data. The success
 * callback rebuilds the adapter around the new list. The adapter's revise and cancel callbacks
 * look up the request by position, and a successful cancel reloads the list.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityLeaveNoteBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.adapter.LeaveNoteListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveNoteListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.LeaveNoteContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.LeaveNoteImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LeaveNoteActivity extends BaseActivity<LeaveNoteImp> implements LeaveNoteContract.View, View.OnClickListener, LeaveNoteListAdapter.OnRecyclerViewItemClickListener {
    private LeaveNoteListAdapter leaveNoteListAdapter;
    /**
     * Replaced by the downloaded list on each successful load, so the adapter and the item click
     * handlers index the same list.
     */
    private List<LeaveNoteListBean.Data.LeaveList> leaveLists = new ArrayList<>();
    private ActivityLeaveNoteBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityLeaveNoteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        /* 获取手机状态栏高度 */
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);// 使设置好的布局参数应用到控件中
        binding.layoutTitle.tvTitleName.setText("请假条");
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setText("请假申请");
        binding.layoutTitle.tvRight.setOnClickListener(this);
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        // Falls back to 0 when no child id has been stored; it is read only here, once per created
        // screen.
        childrenId = MMKVUtils.getInt("current_children_id", 0);
    }

    private int childrenId;

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, including the first one, so this is the only place the list is
            // first loaded.
            mPresenter.downloadLeaveNoteList(childrenId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                //请假申请
                Intent intent = new Intent();
                intent.setClass(this, AskForLeaveActivity.class);
                // -1 tells AskForLeaveActivity this is a new request, so it downloads the parent
                // details instead of reading leave_info.
                intent.putExtra("leave_id", -1);
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReviseItemClick(int position) {
        // The position is checked against the current list before the request's id and the whole
        // serializable entry are passed on for editing.
        if (null != leaveLists && position >= 0 && leaveLists.size() > position) {
            Intent intent = new Intent();
            intent.setClass(this, AskForLeaveActivity.class);
            intent.putExtra("leave_id", leaveLists.get(position).getId());
            intent.putExtra("leave_info", leaveLists.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void onCancelItemClick(int position) {
        // Same bounds check as for revising; only the id is sent, and the refresh waits for
        // cancelLeaveNoteSuccess.
        if (null != mPresenter && null != leaveLists && position >= 0 && leaveLists.size() > position) {
            mPresenter.cancelLeaveNote(leaveLists.get(position).getId());
        }
    }

    @Override
    public void downloadLeaveNoteListSuccess(LeaveNoteListBean.Data leaveNoteListBean) {
        // Null data leaves the previous list and adapter in place.
        if (null != leaveNoteListBean) {
            leaveLists.clear();
            leaveLists = leaveNoteListBean.getLeave_list();
            // A new layout manager and adapter are set on each load, so the click listener has to
            // be attached again to the new adapter every time.
            binding.rvLeaveNote.setLayoutManager(new CustomLinearLayoutManager(this));
            leaveNoteListAdapter = new LeaveNoteListAdapter(this, leaveLists);
            binding.rvLeaveNote.setAdapter(leaveNoteListAdapter);
            leaveNoteListAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadLeaveNoteListFailed(LeaveNoteListBean baseBean) {
        ToastUtils.getInstance().showShortToast(LeaveNoteActivity.this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void cancelLeaveNoteSuccess() {
        // Reloads the list after a cancel so the shown entries match the server's state.
        if (null != mPresenter) {
            mPresenter.downloadLeaveNoteList(childrenId);
        }
    }

    @Override
    public void cancelLeaveNoteFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(LeaveNoteActivity.this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
