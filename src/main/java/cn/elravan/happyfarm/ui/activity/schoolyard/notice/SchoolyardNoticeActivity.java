package cn.elravan.happyfarm.ui.activity.schoolyard.notice;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySchoolyardNoticeBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.adapter.SchoolyardNoticeListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeImp;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园通知
 */
public class SchoolyardNoticeActivity extends BaseActivity<NoticeImp> implements NoticeContract.View, View.OnClickListener, SchoolyardNoticeListAdapter.OnRecyclerViewItemClickListener {

    private ActivitySchoolyardNoticeBinding binding;

    /**
     * The adapter keeps this same instance; pages are appended to it and a load from offset 0
     * replaces its content.
     */
    private List<NoticeBean.Data.NoticeList> noticeLists = new ArrayList<>();
    private SchoolyardNoticeListAdapter noticeListAdapter;

    /**
     * Offset of the page last requested. The next page starts at the number of rows already shown.
     */
    private int offset = 0;
    private boolean isLoading = false;
    /**
     * Cleared when a page comes back empty, so scrolling to the end asks no further.
     */
    private boolean hasMore = true;
    /**
     * Set when a return asks for the first page while another page is still loading.
     */
    private boolean reloadPending = false;

    @Override
    protected View getLayoutView() {
        binding = ActivitySchoolyardNoticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int height = ScreenUtil.getStatusBarHeight(getContext());
        // The filler takes the status bar height so the title sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("校园通知");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.noData.layoutNoData.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        noticeListAdapter = new SchoolyardNoticeListAdapter(getContext(), noticeLists);
        binding.recyclerView.setAdapter(noticeListAdapter);
        noticeListAdapter.setOnRecyclerViewItemClickListener(this);

        // 滑到底部时加载下一页
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoading && hasMore) {
                    loadNoticeList(noticeLists.size());
                }
            }
        });
    }

    /**
     * The first page is loaded here, and again on every return, so read marks are refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isLoading) {
            reloadPending = true;
        } else {
            loadNoticeList(0);
        }
    }

    private void reloadIfPending() {
        if (reloadPending) {
            reloadPending = false;
            loadNoticeList(0);
        }
    }

    private void loadNoticeList(int offset) {
        if (mPresenter != null) {
            this.offset = offset;
            isLoading = true;
            mPresenter.getSchoolyardNoticeList(offset);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // 1001 makes the home page reload, which clears the block's red dot.
                setResult(1001);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1001);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        // The position may be -1 while the list is being refilled.
        if (position >= 0 && position < noticeLists.size()) {
            NoticeBean.Data.NoticeList notice = noticeLists.get(position);
            Intent intent = new Intent(getContext(), SchoolyardNoticeDetailActivity.class);
            intent.putExtra("notice_id", notice.getId());
            intent.putExtra("title", notice.getTitle());
            startActivity(intent);
        }
    }

    @Override
    public void onNoticeListSuccess(NoticeBean.Data data) {
        isLoading = false;
        if (offset == 0) {
            noticeLists.clear();
        }
        List<NoticeBean.Data.NoticeList> list = data == null ? null : data.getNotice_list();
        hasMore = list != null && list.size() > 0;
        if (hasMore) {
            noticeLists.addAll(list);
        }
        // An empty first page shows the no-data view instead of the list.
        if (noticeLists.size() > 0) {
            binding.noData.layoutNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.noData.layoutNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        noticeListAdapter.notifyDataSetChanged();
        reloadIfPending();
    }

    @Override
    public void onNoticeListFailed(NoticeBean data) {
        isLoading = false;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(data.getError_code()));
        reloadIfPending();
    }

    @Override
    public void showThrowable(Throwable e) {
        super.showThrowable(e);
        // Lets the next scroll to the end try the same page again.
        isLoading = false;
        reloadIfPending();
    }
}
