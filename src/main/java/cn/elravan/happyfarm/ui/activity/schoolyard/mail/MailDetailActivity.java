/*
 * Shows one mailbox message and its reply. initView takes "mail_id" from the launching intent and
 * the child id from MMKV, then asks the presenter for that message.
 * downloadMasterMailDetailSuccess fills in the question and the time, and shows the reply block
 * only when an answer exists. The failure callback toasts the mapped error code. The title bar is
 * blanked and its title hidden, leaving only the back button active.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityMailDetailBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailDetailImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

public class MailDetailActivity extends BaseActivity<MailDetailImp> implements MailDetailContract.View, View.OnClickListener {

    ActivityMailDetailBinding binding;
    private String answer;
    private int childrenId;
    /**
     * Stays 0 when the intent is null or has no "mail_id" extra, and 0 is then sent to the
     * presenter unchanged.
     */
    private int mailId;

    @Override
    protected View getLayoutView() {
        binding = ActivityMailDetailBinding.inflate(getLayoutInflater());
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
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.tvRight.setText("");
        // The title view is hidden as well as emptied, so it takes no space in the bar.
        binding.layoutTitle.tvTitleName.setVisibility(View.GONE);
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mailId = intent.getIntExtra("mail_id", 0);
        }
        // A missing stored child id becomes 0.
        childrenId = MMKVUtils.getInt("current_children_id", 0);

        // The request is made only here, so the detail loads once per setup of the view and does
        // not refresh on resume.
        if(mPresenter!=null){
            mPresenter.downloadMasterMailDetail(childrenId, mailId);
        }
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view routed here; other ids fall through.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void downloadMasterMailDetailSuccess(MailDetailBean.Data data) {
        // A null payload leaves every view untouched and shows no message.
        if (data != null) {
            binding.tvMailDetailName.setText(data.getQuestion());
            binding.tvMailDetailTime.setText(data.getCreate_time());

            answer = data.getAnswer();

            // A null or empty answer hides the whole reply block. For example, answer "" hides it,
            // while a non-empty answer shows the block with the label prefix and master name and
            // the answer text.
            if (TextUtils.isEmpty(answer)) {
                binding.llMailDetailContent.setVisibility(View.GONE);
            } else {
                binding.llMailDetailContent.setVisibility(View.VISIBLE);
                binding.tvMailDetailHeadmasterName.setText("校长回复：" + data.getMaster_name());
                binding.tvMailDetailContent.setText(answer);
            }

        }
    }

    @Override
    public void downloadMasterMailDetailFail(MailDetailBean baseBean) {
        // The error code is read from the response, so a null baseBean would throw here.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
