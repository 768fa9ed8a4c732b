/*
 * A full-screen, non-cancellable share dialog with two share targets and a back button. The
 * one-argument constructor stores the context, and both constructors use the DialogSimple2 style.
 * onCreate builds the views through initView, and show() replays a 500 ms overshoot entrance
 * animation every time the dialog appears. Tapping a share row reports type 1 or 2 to
 * OnCenterShareDialogListener without closing the dialog, and the back button dismisses it.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;

public class CenterShareDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private TextView btnHandleBack;
    private LinearLayout layoutMomentShare;
    private LinearLayout layoutWxShare;
    private LinearLayout llDialogLayout;
    private OnCenterShareDialogListener onCenterShareDialogListener;

    public CenterShareDialog(Context context) {
        this(context, 0);
        this.context = context;

    }

    /**
     * This constructor does not store the context, so onCreate falls back to getContext().
     */
    public CenterShareDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context mContext) {
        // Neither the back key nor outside taps close the dialog; only btn_handle_back or the
        // caller can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_center_share);
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        layoutWxShare = findViewById(R.id.ll_wx_share);
        layoutMomentShare = findViewById(R.id.ll_moment_share);
        btnHandleBack = findViewById(R.id.btn_handle_back);
        btnHandleBack.setOnClickListener(this);

        // Stretches the window to full screen when one exists; otherwise the default dialog size
        // is kept.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        layoutWxShare.setOnClickListener(this);
        layoutMomentShare.setOnClickListener(this);
    }

    /**
     * On the first show, onCreate runs inside super.show(), so llDialogLayout is already bound
     * when the animation starts.
     */
    @Override
    public void show() {
        super.show();
        if (llDialogLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            animation.setDuration(500);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, the back button included, is ignored while no listener is set, so the
        // dialog cannot close itself until setOnCenterShareDialogListener has been called.
        if (onCenterShareDialogListener != null) {
            switch (v.getId()) {
                case R.id.btn_handle_back:
                    dismiss();
                    break;

                // Types here start at 1 (ll_wx_share 1, ll_moment_share 2), unlike the 0-based
                // indices of the bottom sheet; share clicks leave the dialog open.
                case R.id.ll_wx_share:
                    if (onCenterShareDialogListener != null) {
                        onCenterShareDialogListener.onShareClick(1);
                    }
                    break;

                case R.id.ll_moment_share:
                    if (onCenterShareDialogListener != null) {
                        onCenterShareDialogListener.onShareClick(2);
                    }
                    break;
            }
        }
    }

    /**
     * Must be called before showing if the back button is to work, since onClick requires a
     * listener.
     */
    public void setOnCenterShareDialogListener(OnCenterShareDialogListener listener) {
        this.onCenterShareDialogListener = listener;
    }

    public interface OnCenterShareDialogListener {
        void onShareClick(int type);
    }
}
