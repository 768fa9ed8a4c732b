/*
 * Shows the current child's notices in a list and opens a detail screen for a tapped entry.
 * initView reads the child id from MMKV storage, hands the scoreNotices list to the adapter and
 * asks the injected presenter for that child's notices. The presenter answers through
 * onScoreNoticeSuccess, which refills that same list and refreshes the adapter, or through
 * onScoreNoticeFailed, which shows a toast. Taps come back through onItemClick as positions into
 * the list.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityNoticeListBinding;
import cn.elravan.happyfarm.ui.activity.mine.notice.adapter.ScoreNoticeListAdapter;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeListBean;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeListContract;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeListImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity<NoticeListImp> implements NoticeListContract.View,
        View.OnClickListener, ScoreNoticeListAdapter.OnRecyclerViewItemClickListener {
    ActivityNoticeListBinding binding;
    //列表适配器
    ScoreNoticeListAdapter scoreNoticeListAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * replaced; a new list would leave the adapter showing the old one.
     */
    List<ScoreNoticeListBean.Data.ScoreNotice> scoreNotices = new ArrayList<>();
    private int childId;

    @Override
    protected View getLayoutView() {
        // initData and initView both use binding, so this must have run before either of them.
        binding = ActivityNoticeListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component; if it stays null, initView skips the
        // request.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //状态栏高度
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast needs the filler's parent to be a LinearLayout. Setting the height to the
        // status bar height pushes the title below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("通知书");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Falls back to 0 when no child id is stored, and the request is still sent with 0.
        childId = MMKVUtils.getInt("current_children_id", 0);
        // Emptied before the adapter gets it, so a repeated initView starts with no earlier items.
        scoreNotices.clear();
        // 创建适配器
        binding.rvNoticeList.setLayoutManager(new CustomLinearLayoutManager(this));
        scoreNoticeListAdapter = new ScoreNoticeListAdapter(this, scoreNotices);
        binding.rvNoticeList.setAdapter(scoreNoticeListAdapter);
        //点击事件
        scoreNoticeListAdapter.setOnRecyclerViewItemClickListener(this);

        if (mPresenter != null) {
            // The reply arrives later through onScoreNoticeSuccess or onScoreNoticeFailed, or
            // through showThrowable on a network error.
            mPresenter.getScoreNoticeList(childId);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void onScoreNoticeSuccess(ScoreNoticeListBean.Data data) {
        // A null data leaves the shown list unchanged.
        if (data != null) {
            scoreNotices.clear();
            scoreNotices.addAll(data.getNotice_list());
            // The whole list is redrawn because its contents were swapped wholesale.
            scoreNoticeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScoreNoticeFailed(ScoreNoticeListBean getIsVip) {
        // Maps the server error code to a message through MyUtils.getErrorMsg and shows it as a
        // short toast.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(getIsVip.getError_code()));
    }

    @Override
    public void onItemClick(int position) {
        // Drops positions past the end, for example a tap reporting position 3 after a refresh
        // left 3 items (indexes 0 to 2).
        if (scoreNotices == null || scoreNotices.size() <= position) {
            return;
        }
        ScoreNoticeListBean.Data.ScoreNotice scoreNotice = scoreNotices.get(position);
        Intent intent = new Intent();
        // The detail screen gets the chosen notice's id under the notice_id extra.
        intent.putExtra("notice_id", scoreNotice.getNotice_id());
        intent.setClass(this, NoticeDetailActivity.class);
        startActivity(intent);
    }
}
