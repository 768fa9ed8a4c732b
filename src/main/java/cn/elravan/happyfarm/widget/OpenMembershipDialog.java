/*
 * A full-screen confirmation dialog with a title, an optional subtitle and two text buttons. The
 * five-argument constructor chains through the shorter ones to apply the DialogSimple2 style and
 * then stores the texts. onCreate later inflates the layout and copies those stored texts into the
 * views. show() plays the dialog_show_anim animation on the content panel, and each button
 * dismisses the dialog and then reports to the registered listener.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;

/**
 * 公共的简易弹框
 */

public class OpenMembershipDialog extends AlertDialog implements View.OnClickListener {

    /**
     * The one- and two-argument constructors leave these defaults in place, so such a dialog shows
     * an empty title, hides the subtitle and uses the two default button labels.
     */
    private String title = "";
    private String subTitle = "";
    private String leftText = "确定";
    private String rightText = "取消";

    private LinearLayout llDialogLayout;

    private TextView tvDialogTitle;
    private TextView tvDialogSubTitle;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;

    private Context context;

    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    /**
     * The fields are assigned after the chained constructors finish, but they are only read in
     * onCreate, so these values are what the views show.
     */
    public OpenMembershipDialog(Context context, String title, String subTitle, String leftText, String rightText) {
        this(context);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public OpenMembershipDialog(Context context) {
        this(context, 0);
        this.context = context;

    }

    /**
     * Every constructor path ends here, and the style handed to AlertDialog is always
     * DialogSimple2.
     */
    public OpenMembershipDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument constructor never sets context, so initView falls back to the dialog's
        // own context.
        if (context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // Neither a back press nor an outside touch closes the dialog, which leaves the two
        // buttons as the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_open_membershio);
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogSubTitle = findViewById(R.id.tv_dialog_sub_title);
        btnHandleLeft = findViewById(R.id.btn_handle_left);
        btnHandleRight = findViewById(R.id.btn_handle_right);

        // A null or empty subtitle hides its view, and any other text shows it.
        if(TextUtils.isEmpty(subTitle)){
            tvDialogSubTitle.setVisibility(View.GONE);
        }else{
            tvDialogSubTitle.setVisibility(View.VISIBLE);
        }
        tvDialogTitle.setText(title);
        tvDialogSubTitle.setText(subTitle);
        btnHandleLeft.setText(leftText);
        btnHandleRight.setText(rightText);

        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);

        // This runs after setContentView, and it stretches the window to fill the screen in both
        // directions.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        // llDialogLayout is assigned in initView during onCreate, and super.show() runs onCreate
        // on the first show. The null check skips the animation if the panel was never found.
        if (llDialogLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            animation.setDuration(500);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on either button do nothing, and because the dialog is not
        // cancelable it then stays open.
        if (null != onCommonSimpleRemindDialogListener) {
            switch (v.getId()) {
                case R.id.btn_handle_left:
                    // dismiss() is called before the callback in both cases, so the listener runs
                    // after this dialog has been asked to close.
                    dismiss();
                    onCommonSimpleRemindDialogListener.onLeftClick();
                    break;
                case R.id.btn_handle_right:
                    dismiss();
                    onCommonSimpleRemindDialogListener.onRightClick();
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

    public interface OnCommonSimpleRemindDialogListener {
        void onLeftClick();

        void onRightClick();
    }
}
