/*
 * Shows a reminder dialog that fills the window and cannot be cancelled, with a title, an optional
 * subtitle and one or two buttons, and reports which button was pressed. The five-argument
 * constructor supplies all four texts. The other constructors keep the defaults: empty title and
 * subtitle, and 确定 and 取消 as button labels. initView, run from onCreate on the first show, copies
 * these fields into the views. show() plays an overshoot entry animation, and each button closes
 * the dialog before calling the registered listener.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class CommonSimpleRemindDialog extends AlertDialog implements View.OnClickListener {

    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    private LinearLayout llDialogLayout;
    private TextView tvDialogTitle;
    private TextView tvDialogSubTitle;
    private TextView btnHandleLeft;
    private View viewVerticalLine;
    private TextView btnHandleRight;

    private boolean isOnlyOneButton;
    private String title = "";

    private String subTitle = "";
    /**
     * Default button labels for the shorter constructors; the five-argument constructor replaces
     * them with whatever it receives, null included.
     */
    private String leftText = "确定";
    private String rightText = "取消";

    private Context context;

    /**
     * Any of the four strings may be null: TextView.setText(null) shows empty text, and a null
     * subTitle also hides the subtitle row.
     */
    public CommonSimpleRemindDialog(Context context, String title, String subTitle, String leftText, String rightText) {
        this(context, 0);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public CommonSimpleRemindDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    // The theme argument is ignored; the dialog always uses DialogSimple2
    public CommonSimpleRemindDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null)
            initView(getContext());
        else
            initView(context);
    }

    private void initView(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_common_simple_remind);
        Window window = getWindow();

        llDialogLayout = (LinearLayout) findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogSubTitle = (TextView) findViewById(R.id.tv_dialog_sub_title);
        btnHandleLeft = (TextView) findViewById(R.id.btn_handle_left);
        btnHandleRight = (TextView) findViewById(R.id.btn_handle_right);
        viewVerticalLine = findViewById(R.id.view_vertical_line);

        // When true, the divider and the right button are hidden, leaving the left button alone at
        // the bottom of the card.
        if (isOnlyOneButton) {
            viewVerticalLine.setVisibility(View.GONE);
            btnHandleRight.setVisibility(View.GONE);
        } else {
            viewVerticalLine.setVisibility(View.VISIBLE);
            btnHandleRight.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and a zero-length string alike, so passing null as
        // subTitle shows only the title above the buttons.
        if (TextUtils.isEmpty(subTitle))
            tvDialogSubTitle.setVisibility(View.GONE);
        else
            tvDialogSubTitle.setVisibility(View.VISIBLE);

        tvDialogTitle.setText(title);
        tvDialogSubTitle.setText(subTitle);

        btnHandleLeft.setText(leftText);
        btnHandleRight.setText(rightText);

        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);

        // 设置窗口尺寸
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog window to fill its parent in both directions; the change takes
        // effect only after setAttributes writes it back.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        // llDialogLayout is assigned in onCreate, which super.show() runs on the first show; the
        // check skips the animation if the view was not found.
        if (llDialogLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            animation.setDuration(500);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only once a listener has been set; otherwise pressing a button
        // neither closes the dialog nor reports anything.
        if (onCommonSimpleRemindDialogListener != null) {
            switch (v.getId()) {
                case R.id.btn_handle_left:
                    // Dismissing first means the listener runs with the dialog already closed, so
                    // it can safely show another dialog or leave the screen.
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

    public interface OnCommonSimpleRemindDialogListener {
        void onLeftClick();

        void onRightClick();
    }
}
