/*
 * Multi-step screen for replacing the logged-in phone number, with a side panel for logging off
 * the account. Step 1 shows the stored number, step 2 takes an 11-digit new number and asks the
 * presenter to send a code, step 3 takes the 4-digit code and submits it with the number the code
 * went to. currentStep records the visible panel so back can retreat one step. timeCount and
 * isCounting track the resend countdown driven by the singleton GameCountdownTimerUtil; presenter
 * callbacks trigger each forward move.
 */
package cn.elravan.happyfarm.ui.activity.mine.changephone;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityChangePhoneBinding;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.DensityUtil;
import cn.elravan.happyfarm.utils.GameCountdownTimerUtil;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

/**
 * @Description: 手机号码修改
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhoneImp> implements ChangePhoneContract.View, View.OnClickListener, GameCountdownTimerUtil.OnGameTimerRunListener {

    private ActivityChangePhoneBinding binding;

    /**
     * Ticks left before resending is allowed; starts at 60, drops by one per timer tick and is set
     * back to 60 whenever the countdown is stopped.
     */
    private int timeCount = 60; //计时

    /**
     * Number the last successful send went to; set only in onSendMsgCodeSuccess and used by both
     * resend and the final change request, so the code is submitted with the number it was sent to
     * rather than whatever the field now holds.
     */
    private String changePhone; //要切换的手机号码

    /**
     * 1 means the current-number panel, 2 the new-number entry or the log-off panel, 3 the code
     * entry; the back button branches on it.
     */
    private int currentStep = 1; //当前步骤

    /**
     * True from a successful send until the countdown reaches zero, a send fails or errors, or the
     * user backs out of step 3; resend is ignored while it is true.
     */
    private boolean isCounting; //倒计时进行中

    private int screenWidth;

    @Override
    protected View getLayoutView() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        screenWidth = DensityUtil.getScreenWidth(getContext());

        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        binding.layoutTitle.tvTitleName.setText("手机号码");

        binding.tvCurrentPhone.setText(MMKVUtils.getString("login_phone", ""));
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.btnChangePhoneNext.setOnClickListener(this);
        binding.tvLogOff.setOnClickListener(this);

        binding.btnInputPhoneNext.setOnClickListener(this);
        binding.tvInputPhoneNext.setText("下一步");
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visual cue only: the next button is grey until the text is exactly 11
                // characters, then highlighted; it stays clickable and handleInputPhone repeats
                // the checks.
                if (s != null) {
                    String newPhone = s.toString();
                    if (TextUtils.isEmpty(newPhone) || newPhone.length() != 11) {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    } else {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnInputCodeNext.setOnClickListener(this);
        binding.tvTimeCount.setOnClickListener(this);
        // Registers this screen as the shared timer's tick listener so onTimerRun fires once
        // startGameTimer runs.
        GameCountdownTimerUtil.getInstance().setOnGameTimerRunListener(this); //倒计时回调

        binding.tvInputCodeNext.setText("确定");
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String newPhone = s.toString();
                    // Same cue for the code field, highlighted only at exactly 4 characters.
                    if (TextUtils.isEmpty(newPhone) || newPhone.length() != 4) {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    } else {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Back retreats one panel: from 1 it closes, from 2 it hides both the new-number
                // and log-off panels and returns to 1, from 3 it also stops and resets the
                // countdown so a later send starts again from 60.
                if (currentStep == 1) {
                    finish();
                } else if (currentStep == 2) {
                    binding.llLogOff.setVisibility(View.GONE);
                    binding.llInputPhoneLayout.setVisibility(View.GONE);
                    binding.llCurrentPhoneLayout.setVisibility(View.VISIBLE);
                    currentStep = 1;
                    binding.layoutTitle.tvTitleName.setText("手机号码");
                } else if (currentStep == 3) {
                    GameCountdownTimerUtil.getInstance().stopGameTimer();
                    timeCount = 60;
                    isCounting = false;
                    binding.tvTimeCount.setText("发送验证码");
                    binding.llInputCodeLayout.setVisibility(View.GONE);
                    binding.llInputPhoneLayout.setVisibility(View.VISIBLE);
                    currentStep = 2;
                }
                break;
            case R.id.btn_change_phone_next: //更换手机号码
                currentStep = 2;
                binding.llCurrentPhoneLayout.setVisibility(View.GONE);
                binding.llInputPhoneLayout.setVisibility(View.VISIBLE);
                binding.etInputPhone.requestFocus();
                // Clearing the field also fires the watcher with empty text, which greys the next
                // button again.
                binding.etInputPhone.setText("");
                break;
            case R.id.btn_input_phone_next: //下一步，发送验证码
                handleInputPhone();
                break;
            case R.id.tv_time_count:  //重新发送验证码
                // Resending works only after a first send has succeeded and set changePhone, and
                // only once the countdown has ended.
                if (!TextUtils.isEmpty(changePhone) && !isCounting) {
                    if (mPresenter != null) {
                        // true marks a resend, so on success the screen stays on step 3 instead of
                        // switching panels.
                        mPresenter.sendMessageCode(changePhone, true);
                    }
                }
                break;
            case R.id.btn_input_code_next: //输入验证码 onClick: 确定
                handleInputMsgCode();
                break;
            case R.id.tv_log_off: //注销
                // The log-off panel also counts as step 2, so back and cancel both return to step
                // 1; its two buttons get their listeners here, when the panel opens.
                currentStep = 2;
                binding.llCurrentPhoneLayout.setVisibility(View.GONE);
                binding.llLogOff.setVisibility(View.VISIBLE);
                binding.btnCancel.setOnClickListener(this);
                binding.btnLogOff.setOnClickListener(this);
                break;
            case R.id.btn_cancel:
                binding.llInputPhoneLayout.setVisibility(View.GONE);
                binding.llLogOff.setVisibility(View.GONE);
                binding.llCurrentPhoneLayout.setVisibility(View.VISIBLE);
                currentStep = 1;
                binding.layoutTitle.tvTitleName.setText("手机号码");
                break;
            case R.id.btn_log_off: //注销
                if (mPresenter != null) {
                    mPresenter.uploadUserLogout();
                }
                break;
        }
    }

    /**
     * Validates the new number in order: empty, non-numeric, emoji, length not 11, with one toast
     * and a return at the first failure; for example a 10-digit string passes the first three
     * checks and fails on length. A passing number is sent with isResend false and becomes
     * changePhone only when the send succeeds.
     */
    private void handleInputPhone() {
        String newPhone = binding.etInputPhone.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入手机号");
            return;
        }
        if (!MyUtils.isNumeric(newPhone)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }
        if(MyUtils.containsEmoji(newPhone)){
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }
        if (newPhone.length() != 11) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }

        //去发送信息
        if (mPresenter != null) {
            mPresenter.sendMessageCode(newPhone, false);
        }
    }

    /**
     * Same ordered checks for the code, requiring exactly 4 characters; for example a 5-digit code
     * fails only the last check. The code goes out together with changePhone, not the text of the
     * number field.
     */
    private void handleInputMsgCode() {
        String code = binding.etInputCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入验证码");
            return;
        }
        if (!MyUtils.isNumeric(code)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入数字验证码");
            return;
        }
        if(MyUtils.containsEmoji(code)){
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确格式的验证码");
            return;
        }
        if (code.length() != 4) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确格式的验证码");
            return;
        }
        if (mPresenter != null) {
            mPresenter.uploadParentChangePhone(changePhone, code);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is obtained through getInstance rather than owned by this screen, so it is
        // stopped here to keep it from ticking into a destroyed screen.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
    }

    /**
     * Each tick lowers timeCount and shows it, so the first tick after a send shows 59s; at 0 the
     * timer stops and the counter, text and colour return to the ready state, which lets resend
     * work again.
     */
    @Override
    public void onTimerRun() {
        timeCount--;
        binding.tvTimeCount.setText(timeCount + "s");
        if (timeCount == 0) {
            GameCountdownTimerUtil.getInstance().stopGameTimer();
            timeCount = 60;
            isCounting = false;
            binding.tvTimeCount.setText("发送验证码");
            binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        }
    }

    @Override
    public void onSendMsgCodeSuccess(String changePhone, boolean isResend) {
        this.changePhone = changePhone;
        isCounting = true;
        GameCountdownTimerUtil.getInstance().startGameTimer();
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        ToastUtils.getInstance().showShortToast(getContext(), "验证码已发送");
        binding.etInputCode.setText("");
        if (!isResend) {
            currentStep = 3;
            binding.etInputCode.requestFocus();
            binding.llInputPhoneLayout.setVisibility(View.GONE);
            binding.llInputCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendMsgCodeFailed(BaseBean baseBean) {
        // A rejected send resets the countdown exactly as reaching zero does, so the user can
        // retry at once; the toast text is looked up from the error code.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        timeCount = 60;
        isCounting = false;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void onSendMsgCodeThrowable(Throwable e) {
        // Same reset on a transport error; the toast text here is fixed and does not depend on the
        // throwable.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        timeCount = 60;
        isCounting = false;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));

        ToastUtils.getInstance().showShortToast(getContext(), "验证码发送过于频繁，请稍后再试");
    }

    @Override
    public void onChangePhoneSuccess(String changePhone) {
        // Stores the new number under login_phone, the key initView shows as the current number,
        // then broadcasts a refresh and closes.
        ToastUtils.getInstance().showShortToast(getContext(), "手机号更换成功");

        //保存数据
        MMKVUtils.putString("login_phone", changePhone);
        //通知其他页面更新数据
        AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);
        finish();
    }

    @Override
    public void onChangePhoneFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void uploadUserLogoutSuccess() {
        // Runs in this order: refresh event, MainActivity finish event, cache clearing, then the
        // login screen is started and this screen closes.
        ToastUtils.getInstance().showShortToast(getContext(), "注销成功");
        //通知其他页面更新数据
        AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_SELECT_FRAGMENT);

        //通知mainactivity结束
        AppUtils.getInstance().sendFinishActivityEvent(MainActivity.class.getSimpleName());

        //执行app的缓存数据清理过程
        AppUtils.getInstance().logoutClearCache();
        //重新启动loginactivty
        startActivity(new Intent(getContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void uploadUserLogoutFailed(BaseBean baseBean) {
        // The server's error code is turned into the toast text; the screen stays on the log-off
        // panel so the user can retry or cancel.
        String errorMsg = MyUtils.getErrorMsg(baseBean.getError_code());
        ToastUtils.getInstance().showShortToast(getContext(), errorMsg);
    }
}
