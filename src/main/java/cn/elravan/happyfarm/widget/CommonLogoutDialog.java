/*
 * Shows a full-screen, non-cancelable dialog with a title and a single right-hand button, and
 * reports a press of that button to a listener after dismissing. onCreate builds the views from
 * the logout layout, and once it has run, show() plays an overshoot entrance animation on the
 * inner layout. The button label comes from the layout unless a non-empty right string is passed
 * in.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;

public class CommonLogoutDialog extends AlertDialog implements View.OnClickListener {

    private TextView tvDialogTitle;
    private TextView btnHandleRight;

    private LinearLayout llDialogLayout;

    private Context context;
    private String title = "";
    private String right = "";


    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    /**
     * All the other constructors delegate here, so every instance is styled with
     * R.style.DialogSimple2.
     */
    public CommonLogoutDialog(Context context, int theme) {
        super(context, R.style.DialogSimple2);
    }

    public CommonLogoutDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public CommonLogoutDialog(Context context, String title) {
        this(context, 0);
        this.context = context;
        this.title = title;
    }

    public CommonLogoutDialog(Context context, String title, String right) {
        this(context, 0);
        this.context = context;
        this.title = title;
        this.right = right;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context stays null only with the two-argument constructor; in that case the dialog's own
        // context is used.
        if (context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // Back presses and outside touches can't close the dialog, so the right button is the only
        // way out.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_logout);

        llDialogLayout = findViewById(R.id.ll_dialog_layout);

        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        btnHandleRight = findViewById(R.id.btn_handle_right);

        tvDialogTitle.setText(title);
        btnHandleRight.setOnClickListener(this);
        // An empty right string keeps the label defined in the layout, so the one-argument and
        // two-argument constructors both show that label.
        if(!TextUtils.isEmpty(right)){
            btnHandleRight.setText(right);
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, and only then is llDialogLayout assigned
        // for the animation.
        super.show();
        if (llDialogLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            animation.setDuration(500);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener the button does nothing, and with cancelling disabled the dialog then
        // can't be closed from the screen.
        if (onCommonSimpleRemindDialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_handle_right:
                    // The dialog is dismissed first, so it is already closed when onRightClick
                    // runs.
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
        void onRightClick();
    }
}
