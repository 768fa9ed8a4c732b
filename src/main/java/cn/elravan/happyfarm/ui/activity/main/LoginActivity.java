/*
 * Runs a two-step phone login. The user enters an 11-digit number and ticks the agreement box,
 * then asks the presenter for an SMS code. On success the phone panel gives way to a code panel
 * and a resend countdown starts, and entering the code calls userLogin. A successful login stores
 * the user id, access token and phone in MMKV, then opens MainActivity when a student is already
 * selected, or SelectStudentActivity if not. The countdown state (timeCount, isCounting) is shared
 * by the timer callback, the back-step button and both send-failure handlers, which each stop the
 * shared timer and reset to 60.
 */
package cn.elravan.happyfarm.ui.activity.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivitySelectLoginRoleBinding;
import cn.elravan.happyfarm.ui.activity.main.bean.LoginResultBean;
import cn.elravan.happyfarm.ui.activity.main.mvp.SelectLoginRoleContract;
import cn.elravan.happyfarm.ui.activity.main.mvp.SelectLoginRoleImp;
import cn.elravan.happyfarm.utils.ActivityCollector;
import cn.elravan.happyfarm.utils.GameCountdownTimerUtil;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

public class LoginActivity extends BaseActivity<SelectLoginRoleImp> implements SelectLoginRoleContract.View, View.OnClickListener, GameCountdownTimerUtil.OnGameTimerRunListener {


    private ActivitySelectLoginRoleBinding binding;
    /**
     * Set only in onSendMsgCodeSuccess, so both resend and login need an earlier successful send.
     */
    private String currentInputPhone;

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectLoginRoleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("");

        // The back arrow is hidden; leaving this screen goes through onBackPressed instead.
        binding.layoutTitle.btnLeft.setVisibility(View.GONE);

    }


    @Override
    protected void initView() {

        binding.llBackStep.setOnClickListener(this);

        // Starts unticked; handleInputPhone refuses to send a code until the selected state is
        // true.
        binding.ivCheck.setSelected(false);
        binding.llCheck.setOnClickListener(this);

        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);

        binding.btnInputPhoneNext.setOnClickListener(this);

        binding.tvInputPhoneNext.setText("下一步");

        // These watchers only restyle the buttons and never disable them, which is why both click
        // handlers validate the input again.
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String str = s.toString();
                    // Highlights only at exactly 11 characters; for example a 10-digit entry stays
                    // grey.
                    if (!TextUtils.isEmpty(str) && str.length() == 11) {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    } else {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnInputCodeNext.setOnClickListener(this);
        binding.tvTimeCount.setOnClickListener(this);

        // Registers with the singleton timer so its ticks arrive in onTimerRun.
        GameCountdownTimerUtil.getInstance().setOnGameTimerRunListener(this);

        binding.tvInputCodeNext.setText("确定");

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String str = s.toString();
                    // Highlights at exactly 4 characters, though handleInputMsgCode itself does
                    // not check the length.
                    if (!TextUtils.isEmpty(str) && str.length() == 4) {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    } else {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog that onUserLoginSuccess opens, then stops the shared timer so
        // no further ticks touch this activity's views.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        GameCountdownTimerUtil.getInstance().stopGameTimer();
    }

    @Override
    public void onClick(View v) {
        // Built for every click, but used only by the two text-page cases.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_check:
                // The image's selected state serves as the agreement flag.
                binding.ivCheck.setSelected(!binding.ivCheck.isSelected());
                break;
            case R.id.tv_privacy_policy:
                intent.setClass(getContext(), CommonTextActivity.class);
                // 1 makes CommonTextActivity show the privacy policy, and 2 in the next case shows
                // the user protocol.
                intent.putExtra("from_where", 1);
                startActivity(intent);
                break;
            case R.id.tv_user_protocol:
                intent.setClass(getContext(), CommonTextActivity.class);
                intent.putExtra("from_where", 2);
                startActivity(intent);
                break;
            case R.id.btn_input_phone_next:
                handleInputPhone();
                break;
            case R.id.btn_input_code_next:
                handleInputMsgCode();
                break;
            case R.id.ll_back_step:
                // Returning to the phone step resets the countdown fully, so the next send starts
                // from 60 and the send label works again.
                GameCountdownTimerUtil.getInstance().stopGameTimer();
                isCounting = false;
                timeCount = 60;
                binding.tvTimeCount.setText("发送验证码");
                binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
                binding.llInputCodeLayout.setVisibility(View.GONE);
                binding.llBackStep.setVisibility(View.GONE);
                binding.llInputPhoneLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_time_count:
                // Resends only when no countdown is running and a number was already confirmed;
                // true marks it as a resend, so the panels stay as they are.
                if (!isCounting && !TextUtils.isEmpty(currentInputPhone)) {
                    if (mPresenter != null) {
                        mPresenter.sendMessageCode(currentInputPhone, true);
                    }
                }
                break;
        }
    }


    /**
     * Checks for empty, then non-numeric, then emoji input, each time showing a toast and
     * returning; login is skipped without notice if there is no presenter or confirmed phone.
     */
    private void handleInputMsgCode() {
        String msgCode = binding.etInputCode.getText().toString();
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入验证码");
            return;
        }
        if (!MyUtils.isNumeric(msgCode)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入数字验证码");
            return;
        }
        if (MyUtils.containsEmoji(msgCode)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确格式的验证码");
            return;
        }
        if(mPresenter!=null && !TextUtils.isEmpty(currentInputPhone)){
            mPresenter.userLogin(currentInputPhone, msgCode);
        }
    }

    /**
     * timeCount holds the ticks left to show; isCounting blocks resends while it runs down.
     */
    private int timeCount = 60;
    private boolean isCounting = false;
    /**
     * Validates empty, numeric, emoji and an exact length of 11 in that order, then checks the
     * agreement tick and shakes its layout if unticked; false marks this as the first send.
     */
    private void handleInputPhone() {
        String phoneNum = binding.etInputPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入手机号");
            return;
        }

        if (!MyUtils.isNumeric(phoneNum)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }

        if (MyUtils.containsEmoji(phoneNum)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }

        if (phoneNum.length() != 11) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }

        boolean checked = binding.ivCheck.isSelected();

        if (!checked) {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake);
            binding.llCheckLayout.startAnimation(shake);
            ToastUtils.getInstance().showShortToast(getContext(), "请阅读并同意《用户协议》和《隐私政策》");
            return;
        }

        if(mPresenter!=null){
            mPresenter.sendMessageCode(phoneNum, false);
        }

    }


    @Override
    public void onSendMsgCodeSuccess(String phoneNum, boolean requestAgain) {
        this.currentInputPhone = phoneNum;
        // Reset to 60 before starting, so a resend restarts the full countdown.
        timeCount = 60;
        isCounting = true;
        GameCountdownTimerUtil.getInstance().startGameTimer();
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        ToastUtils.getInstance().showShortToast(getContext(), "验证码已发送");
        binding.etInputCode.setText("");
        // The first send swaps to the code panel; a resend keeps that panel and only clears the
        // code field and restarts the countdown.
        if (!requestAgain) {
            binding.llInputPhoneLayout.setVisibility(View.GONE);
            binding.llInputCodeLayout.setVisibility(View.VISIBLE);
            binding.etInputCode.requestFocus();
            binding.llBackStep.setVisibility(View.VISIBLE);
            binding.tvBackStep.setText("输入手机号");
        }
    }

    @Override
    public void onTimerRun() {
        // Each tick takes one off and shows it, e.g. 60 becomes "59s"; on the 60th tick it reaches
        // 0, which stops the timer and restores the send label.
        timeCount -= 1;
        binding.tvTimeCount.setText(timeCount + "s");
        if (timeCount == 0) {
            GameCountdownTimerUtil.getInstance().stopGameTimer();
            isCounting = false;
            timeCount = 60;
            binding.tvTimeCount.setText("发送验证码");
            binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        }
    }

    @Override
    public void onSendMsgCodeFailed(BaseBean baseBean) {
        // Restores the send label at once so the user can retry.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        isCounting = false;
        timeCount = 60;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        ToastUtils.getInstance().showShortToast(LoginActivity.this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void onSendMsgCodeThrowable(Throwable throwable) {
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        isCounting = false;
        timeCount = 60;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        ToastUtils.getInstance().showShortToast(getContext(), "验证码发送过于频繁，请稍后再试");
    }

    /**
     * 登录 成功
     *
     * @param userInfoBean userInfoBean
     */
    @Override
    public void onUserLoginSuccess(LoginResultBean.DataBean userInfoBean) {
        // Null data is ignored: no toast and no navigation.
        if (userInfoBean != null) {
            ProgressDialogUtils.showSimpleDialog(getContext());
            ToastUtils.getInstance().showShortToast(getContext(), "登录成功");
            GameCountdownTimerUtil.getInstance().stopGameTimer();
            Intent intent = new Intent();
            int userId = userInfoBean.getUser_id();
            // Keys read elsewhere for the parent id, access token and login phone.
            MMKVUtils.putInt("current_parent_id", userId);
            String accessToken = userInfoBean.getUser_access_token();
            MMKVUtils.putString("access_token_pb", accessToken);
            MMKVUtils.putString("login_phone", currentInputPhone);

            // 学生id
            int selectStudentId = userInfoBean.getSelect_student_id();
            // A student id of 0 means none is chosen, which goes to SelectStudentActivity; a
            // nonzero id is stored as current_children_id and goes to MainActivity.
            if(selectStudentId != 0){
                MMKVUtils.putInt("current_children_id",selectStudentId);
                intent.setClass(getContext(),MainActivity.class);
            }else{
                intent.setClass(getContext(),SelectStudentActivity.class);
            }
            // Both targets receive in_type 0.
            intent.putExtra("in_type",0);
            startActivity(intent);
            // Removes the login screen from the back stack.
            finish();

        }
    }

    /**
     * 登录失败
     *
     * @param loginResultBean loginResultBean
     */
    @Override
    public void onUserLoginFailed(LoginResultBean loginResultBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(loginResultBean.getError_code()));
    }


    /**
     * Time of the last warned back press; starting at 0 means the first press always warns.
     */
    private long startTime = 0;

    @Override
    public void onBackPressed() {
        long newTime = System.currentTimeMillis();
        // E.g. a warned press at 10000 ms records that time; a press at 11500 ms exits the app,
        // while one at 12000 ms or later warns again.
        if (newTime - startTime >= 2000) {
            Toast.makeText(this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            startTime = newTime;
            return;
        }else{
            ActivityCollector.getInstance().exitApp();
        }
    }
}
