/*
 * Shows a full-screen, non-cancelable dialog that asks for a name in a text field and hands the
 * name to a listener. onCreate builds the views from the add-fence layout, and show() then plays
 * an overshoot entrance animation on the inner layout. The right button checks the text before it
 * dismisses and passes the name on: it must not be empty, must hold no emoji and must be at most
 * 20 characters. The left button reports a cancel and dismisses. A listener must be set through
 * setOnCommonSimpleRemindDialogListener, or the buttons do nothing.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ToastUtils;

public class CommonAddFenceDialog extends AlertDialog implements View.OnClickListener {

    private TextView tvDialogTitle;
    private EditText tvDialogSubTitle;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;

    private LinearLayout llDialogLayout;

    private Context context;
    private String title = "";
    private String subTitle = "";
    private String leftText = "取消";
    private String rightText = "确定";

    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    /**
     * Every other constructor delegates here, so every instance is styled with
     * R.style.DialogSimple2.
     */
    public CommonAddFenceDialog(Context context, int theme) {
        super(context, R.style.DialogSimple2);
    }

    /**
     * The title stays empty and the buttons keep the default labels 取消 and 确定.
     */
    public CommonAddFenceDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public CommonAddFenceDialog(Context context, String title, String subTitle, String leftText, String rightText) {
        this(context, 0);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the one-argument and five-argument constructors set context; with the two-argument
        // constructor it is null and the dialog's own context is used instead.
        if (context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // With both of these false, back presses and outside touches don't close the dialog; only
        // the dismiss calls in onClick do.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_add_fence);

        llDialogLayout = findViewById(R.id.ll_dialog_layout);

        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogSubTitle = findViewById(R.id.tv_dialog_sub_title);
        btnHandleLeft = findViewById(R.id.btn_handle_left);
        btnHandleRight = findViewById(R.id.btn_handle_right);

        tvDialogSubTitle.requestFocus();
        tvDialogTitle.setText(title);
        btnHandleLeft.setText(leftText);
        btnHandleRight.setText(rightText);
        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);

        // The window attributes are changed after setContentView so that the dialog window fills
        // the screen in both directions.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, so llDialogLayout is only assigned after
        // it; the null check skips the animation if the view is missing.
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
        // With no listener registered, neither button reacts, and because the dialog is not
        // cancelable it then stays open.
        if (onCommonSimpleRemindDialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_handle_left:
                    // The listener is told before dismiss here, which is the reverse of the right
                    // button's order.
                    onCommonSimpleRemindDialogListener.onLeftClick();
                    dismiss();
                    break;
                case R.id.btn_handle_right:
                    String name = tvDialogSubTitle.getText().toString();
                    // The checks run in order: empty, then emoji, then length, so a 25-character
                    // name that contains an emoji gets the emoji message. Each failure shows a
                    // toast, clears the field and refocuses it, and the dialog stays open.
                    if (name.length() > 0) {
                        if (!MyUtils.containsEmoji(name)) {
                            // length() counts UTF-16 units, so 20 ordinary Chinese characters pass
                            // and 21 fail.
                            if (name.length() <= 20) {
                                dismiss();
                                onCommonSimpleRemindDialogListener.onRightClick(name);
                            } else {
                                ToastUtils.getInstance().showShortToast(getContext(), "名称不能超过20个字");
                                tvDialogSubTitle.setText("");
                                tvDialogSubTitle.requestFocus();
                            }
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "暂不支持输入表情");
                            tvDialogSubTitle.setText("");
                            tvDialogSubTitle.requestFocus();
                        }
                    } else {
                        ToastUtils.getInstance().showShortToast(getContext(), "名称不能为空");
                        tvDialogSubTitle.setText("");
                        tvDialogSubTitle.requestFocus();
                    }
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
        void onRightClick(String content);
    }
}
