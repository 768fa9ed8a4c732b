/*
 * Shows a consent dialog that fills the window and cannot be cancelled. It lays out fixed
 * agreement text, two links that open CommonTextActivity, and two buttons. The constructors only
 * store the context and pick the DialogSimple2 theme. Views are found and wired in onCreate
 * through initView, so they exist only after the dialog is first shown, and show() then plays an
 * overshoot entry animation on the root layout. Clicks go through onClick, which does nothing
 * until a listener is set with setOnCommonSimpleRemindDialogListener; the buttons close the dialog
 * before calling that listener.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.CommonTextActivity;

public class CommonPrivacyDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Receives the button callbacks; while it is null, every click in the dialog is ignored, the
     * two links included.
     */
    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    private LinearLayout llDialogLayout;
    private TextView tvPrivacy01;
    private TextView tvPrivacy02;
    private TextView tvPrivacy03;
    private TextView tvPrivacy04;
    private TextView tvPrivacy05;
    private TextView tvUserProtocol;
    private TextView tvPrivacyPolicy;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;

    private String title = "";
    /**
     * Set by the public one- and two-argument constructors; the theme-only constructor leaves it
     * null, so onCreate falls back to getContext().
     */
    private Context context;

    public CommonPrivacyDialog(Context context, String title) {
        this(context, 0);
        this.context = context;
        this.title = title;
    }

    public CommonPrivacyDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    // The theme argument is ignored; the dialog always uses DialogSimple2
    public CommonPrivacyDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog built through the theme-only constructor has no stored context, so it inflates
        // with the dialog's own context.
        if (context == null)
            initView(getContext());
        else
            initView(context);
    }

    private void initView(Context context) {
        // Back presses and outside touches cannot close the dialog, so the two buttons are the
        // only way to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_privacy);
        Window window = getWindow();

        llDialogLayout = (LinearLayout) findViewById(R.id.ll_dialog_layout);
        tvPrivacy01 = (TextView) findViewById(R.id.tv_privacy_01);
        tvPrivacy02 = (TextView) findViewById(R.id.tv_privacy_02);
        tvPrivacy03 = (TextView) findViewById(R.id.tv_privacy_03);
        tvPrivacy04 = (TextView) findViewById(R.id.tv_privacy_04);
        tvPrivacy05 = (TextView) findViewById(R.id.tv_privacy_05);
        // Texts set here replace any text given in the layout; the two link views fill the gaps
        // between the plain text segments.
        tvPrivacy01.setText("服务协议和隐私政策");
        tvPrivacy02.setText("    感谢你使用陪伴APP，在你使用本软件过程中，我们可能会对你的部分个人信息进行收集、使用，包括但不限于：我们的产品集成了友盟SDK，友盟SDK需要收集你的设备Mac地址、唯一设备识别号（IMEI/AndroidID）以提供统计统计分析服务并通过地理位置校准报表数据准确定，提供基础反作弊能力，我们集成高德SDK，提供定位及配套硬件位置显示功能；");
        tvPrivacy03.setText("    请你仔细阅读");
        tvPrivacy04.setText("和");
        tvPrivacy05.setText("并确定完全了解我们对你个人信息的处理规则。如你同意《用户协议》与《隐私政策》，请点击“同意”按钮开始使用陪伴，我们会尽全力保护你的个人信息安全。");
        tvUserProtocol = (TextView) findViewById(R.id.tv_user_protocol);
        tvPrivacyPolicy = (TextView) findViewById(R.id.tv_privacy_policy);
        btnHandleLeft = (TextView) findViewById(R.id.btn_handle_left);
        btnHandleRight = (TextView) findViewById(R.id.btn_handle_right);
        tvUserProtocol.setText("《用户协议》");
        tvPrivacyPolicy.setText("《隐私政策》");

        // Both links and both buttons share this dialog as their click handler, and onClick tells
        // them apart by view id.
        tvUserProtocol.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);

        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);

        // 设置窗口尺寸
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog window to fill its parent in both directions; the change takes
        // effect only once it is written back with setAttributes.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, which assigns llDialogLayout; the check
        // skips the animation if the layout has no view with that id.
        if (llDialogLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            // The 500 ms duration overrides whatever the animation resource declares, and the
            // overshoot interpolator carries the card past its end state before it settles back.
            animation.setDuration(500);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        if (onCommonSimpleRemindDialogListener != null) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.tv_user_protocol:
                    intent.setClass(getContext(), CommonTextActivity.class);
                    // Both links open the same CommonTextActivity, and from_where tells them
                    // apart: 2 for the user agreement, 1 for the privacy policy.
                    intent.putExtra("from_where", 2);//用户协议
                    // The dialog is not dismissed here, so it is still showing when the user comes
                    // back from the text page.
                    getContext().startActivity(intent);
                    break;
                case R.id.tv_privacy_policy:
                    intent.setClass(getContext(), CommonTextActivity.class);
                    intent.putExtra("from_where", 1);//隐私政策
                    getContext().startActivity(intent);
                    break;
                case R.id.btn_handle_left:
                    // The dialog closes before the callback runs, so a listener that opens another
                    // dialog or finishes the activity does so with this one already gone.
                    this.dismiss();
                    onCommonSimpleRemindDialogListener.onLeftClick();
                    break;
                case R.id.btn_handle_right:
                    this.dismiss();
                    onCommonSimpleRemindDialogListener.onRightClick();
                    break;
            }
        }
    }

    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

    /**
     * Left and right refer only to button position; the dialog itself attaches no accept or
     * decline meaning to either.
     */
    public interface OnCommonSimpleRemindDialogListener {
        void onLeftClick();

        void onRightClick();
    }
}
