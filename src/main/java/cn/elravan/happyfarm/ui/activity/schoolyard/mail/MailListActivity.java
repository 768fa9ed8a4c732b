/*
 * Lists the current child's mailbox messages and links to writing and reading them. initView
 * attaches an adapter over an empty list, and onResume asks the presenter for the list each time
 * the screen returns to the foreground. That means coming back from MailBoxActivity after posting
 * triggers a reload. A successful load replaces the list and rebuilds the adapter. Tapping a row
 * opens MailDetailActivity with that row's id as "mail_id", and tapping the right title text opens
 * MailBoxActivity.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityMailListBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.adapter.MailListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailListImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MailListActivity extends BaseActivity<MailListImp> implements MailListContract.View
        , View.OnClickListener, MailListAdapter.OnRecyclerViewItemClickListener {

    ActivityMailListBinding binding;
    MailListAdapter mailListAdapter;
    /**
     * Shared with the current adapter and swapped for the server's list on each successful load,
     * so onMailItemClick always indexes the list that the latest adapter was built with.
     */
    List<MailListBean.Data.MailList> mailLists = new ArrayList<>();
    /**
     * Read only in initView, so the reloads in onResume keep using the id stored when the screen
     * was set up.
     */
    private int childrenId;

    @Override
    protected View getLayoutView() {
        binding = ActivityMailListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // 根据不同的屏幕分辨率设置顶部状态栏的高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // 标题栏文字
        binding.layoutTitle.tvTitleName.setText("校长信箱");

        binding.layoutTitle.tvRight.setText("我要留言");
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);

        binding.layoutTitle.tvRight.setOnClickListener(this);
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        childrenId = MMKVUtils.getInt("current_children_id", 0);

        // Starts the first adapter on an empty list, so the screen shows no rows until onResume's
        // request returns.
        mailLists.clear();
        binding.rvMailList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mailListAdapter = new MailListAdapter(getContext(), mailLists);
        binding.rvMailList.setAdapter(mailListAdapter);
        mailListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one right after creation, and does nothing if
        // no presenter was injected.
        if(mPresenter!=null){
            mPresenter.downloadMasterMailList(childrenId);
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
                intent.setClass(this, MailBoxActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onMailItemClick(int position) {
        // Guards against a null list and out-of-range positions. For example, with 3 rows,
        // position 3 or -1 is ignored and no screen opens.
        if (mailLists != null && position >= 0 && mailLists.size() > position) {
            MailListBean.Data.MailList mailList = mailLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, MailDetailActivity.class);
            intent.putExtra("mail_id", mailList.getId());
            startActivity(intent);
        }
    }

    @Override
    public void downloadMasterMailListSuccess(MailListBean.Data data) {
        if (data != null) {
            // Empties the previous list before the field is pointed at the list from the response.
            if (mailLists != null) mailLists.clear();
            mailLists = data.getMaster_mail_list();
            // Each load builds a new layout manager and adapter instead of updating the old
            // adapter, so the item-click listener must be attached again below.
            binding.rvMailList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            mailListAdapter = new MailListAdapter(getContext(), mailLists);
            binding.rvMailList.setAdapter(mailListAdapter);
            mailListAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadMasterMailListFailed(MailListBean baseBean) {
        // The error text is looked up from the response's error code, so baseBean must be
        // non-null.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
