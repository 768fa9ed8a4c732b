/*
 * Screen where the user types a feedback message and submits it through the presenter, tagged with
 * the child id stored under "current_children_id". initData sizes the status-bar spacer and wires
 * the back button, and initView wires the commit button plus a text watcher that restyles it.
 * onClick sends taps either to finish() or to requestUploadFeedback(). The presenter answers
 * through uploadMasterMailQuestionSuccess or uploadMasterMailQuestionFailed. Both dismiss the
 * loading dialog and show a toast, but only success clears the input and closes the screen.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityMailBoxBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailBoxContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailBoxImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

public class MailBoxActivity  extends BaseActivity<MailBoxImp> implements MailBoxContract.View, View.OnClickListener {

    /**
     * Set in getLayoutView; every other method reads views through it, so they depend on
     * getLayoutView having run first.
     */
    private ActivityMailBoxBinding binding;
    private String currentSpecialId;

    @Override
    protected View getLayoutView() {
        binding = ActivityMailBoxBinding.inflate(getLayoutInflater());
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
        // The cast only works while the spacer's parent is a LinearLayout. Its height is set to
        // the status-bar height measured for this device, so the title bar starts just below the
        // system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // 标题栏文字
        binding.layoutTitle.tvTitleName.setText("校长信箱");

        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        binding.btnCommit.setOnClickListener(this);

        binding.etUserAdvise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    binding.btnCommit.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    binding.btnCommit.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                } else {
                    binding.btnCommit.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    binding.btnCommit.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; a click from any view other than these two is ignored.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_commit:
                requestUploadFeedback();
                break;
        }
    }

    private void requestUploadFeedback(){
        String question = binding.etUserAdvise.getText().toString();
        // Only a zero-length string is rejected, so whitespace-only text such as "  " still goes
        // to the presenter.
        if(TextUtils.isEmpty(question)){
            ToastUtils.getInstance().showShortToast(getContext(), "请输入反馈内容");
            return;
        }
        // If no presenter was injected, the tap does nothing and shows no message.
        if(mPresenter!=null){
            // The child id falls back to 0 when nothing is stored under that key.
            mPresenter.uploadMasterMailQuestion(MMKVUtils.getInt("current_children_id", 0), question);
        }
    }

    @Override
    public void uploadMasterMailQuestionSuccess() {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(getContext(), "感谢您的反馈");
        // Clearing the field also fires afterTextChanged, which switches the button back to its
        // empty-text style before the screen closes.
        binding.etUserAdvise.setText("");
        finish();
    }

    @Override
    public void uploadMasterMailQuestionFailed(BaseBean baseBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // The toast text comes from mapping the response's error code, so baseBean must not be
        // null here.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
