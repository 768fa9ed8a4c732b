/*
 * Lists live lectures loaded by the presenter and routes each tap by the item's members-only flag
 * and its status. For a non-member, a members-only item opens a dialog whose confirm button starts
 * the membership screen for a result. Returning from that screen reloads the list, so the fresh
 * member flag applies. Otherwise status 1 sends a booking request, 2 opens LiveActivity with the
 * item's live URL, 3 opens the video player for a replay, and any other value shows an
 * already-booked toast. A successful booking marks the chosen row in place.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityLiveListBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.adapter.LiveListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.LiveListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveListImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.OpenMembershipDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity<LiveListImp> implements LiveListContract.View, View.OnClickListener, LiveListAdapter.OnRecyclerviewItemClickListener {

    private ActivityLiveListBinding binding;
    private LiveListAdapter liveListAdapter;
    /**
     * Handed to the adapter at creation and afterwards only cleared or changed in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<LiveList> liveLists = new ArrayList<>();
    /**
     * Starts from the cached "is_member" value and is overwritten by the server's member status on
     * every successful list load.
     */
    private boolean isMember = false;
    /**
     * Index of the last tapped row; uploadLiveBookSuccess reads it to know which row to mark as
     * booked.
     */
    int selectPosition = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivityLiveListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);
        binding.layoutTitle.tvTitleName.setText("直播讲座");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        isMember = MMKVUtils.getBoolean("is_member", false);
        liveLists.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLiveList.setLayoutManager(linearLayoutManager);
        liveListAdapter = new LiveListAdapter(this, liveLists);
        binding.rvLiveList.setAdapter(liveListAdapter);
        liveListAdapter.setOnRecyclerviewItemClickListener(this);
        // The list stays empty if no presenter was injected.
        if (mPresenter != null) {
            mPresenter.downloadLiveList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void onLiveItemClick(int select) {
        // Ignores positions outside the current list; for example, select 5 with 3 loaded items
        // does nothing.
        if (liveLists != null && select >= 0 && liveLists.size() > select) {
            LiveList liveList = liveLists.get(select);
            selectPosition = select;
            Intent intent = new Intent();
            // The dialog appears only for members-only items when the user is not a member;
            // members, and anyone tapping an open item, fall through to the status handling.
            if (liveList.isMember_exclusive() && !isMember) {
                OpenMembershipDialog dialog = new OpenMembershipDialog(this, "此次直播为会员尊享内容，开通陪伴年度会员立即查看", "", "取消", "立即开通");
                dialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent();
                        intent.setClass(LiveListActivity.this, MemberActivity.class);
                        // onActivityResult ignores this request code and the result, and reloads
                        // the list in every case.
                        startActivityForResult(intent, 1002);
                    }
                });
                dialog.show();
            } else {
                // For example, status 2 opens the live page, while status 4, which a successful
                // booking sets, reaches the final else branch and only shows the toast.
                if (liveList.getStatus() == 1) {
                    //预约
                    if (mPresenter!=null){
                        mPresenter.uploadLiveBook(liveList.getId());
                    }
                } else if (liveList.getStatus() == 2) {
                    //直播
                    intent.setClass(this, LiveActivity.class);
                    intent.putExtra("live_url", liveList.getLive_url());
                    startActivity(intent);
                } else if (liveList.getStatus() == 3) {
                    //回看
                    intent.setClass(this, CourseVideoPlayingActivity.class);
                    intent.putExtra("video_type", 1);
                    intent.putExtra("course_id", liveList.getId());
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "已预约 将在直播开始前10分钟推送提醒");
                }
            }
        }
    }

    @Override
    public void downloadLiveListSuccess(LiveListBean.Data data) {
        // A null payload leaves the list and the member flag unchanged; a null live list clears
        // the rows.
        if (data!=null){
            isMember=data.isMember_status();
            liveLists.clear();
            if (data.getLive_list()!=null){
                liveLists.addAll(data.getLive_list());
            }
            liveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadLiveListFailed(LiveListBean bean) {
        // The server error code is turned into a message by MyUtils.getErrorMsg before it is
        // shown.
        ToastUtils.getInstance().showShortToast(this,MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadLiveBookSuccess() {
        ToastUtils.getInstance().showShortToast(this,"已预约 将在直播开始前10分钟推送提醒");
        // Setting status 4 routes later taps on this row to the already-booked toast instead of a
        // second booking, and the booking count goes up by one without a reload.
        if (liveLists!=null&&liveLists.size()>selectPosition){
            liveLists.get(selectPosition).setStatus(4);
            liveLists.get(selectPosition).setBook_count(liveLists.get(selectPosition).getBook_count()+1);
            liveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadLiveBookFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this,MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * Runs when any activity started for a result returns, and fetches the list again to pick up a
     * changed membership.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter!=null){
            mPresenter.downloadLiveList();
        }

    }
}
