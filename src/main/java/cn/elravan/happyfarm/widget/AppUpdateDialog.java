/*
 * A full-screen, non-cancellable dialog that shows update text and a single confirm button. Both
 * public constructors store the context, and the second also stores the content, then delegate to
 * the protected constructor, which always applies the DialogSimple style. onCreate then calls
 * initView, which fills in the description, stretches the window and plays an overshoot entrance
 * animation on the card layout. Pressing the button only notifies OnAppUpdateDialogListener and
 * does not close the dialog, so the listener decides what happens next.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.graphics.Color;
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

import com.githang.statusbar.StatusBarCompat;

import java.util.Objects;

public class AppUpdateDialog extends AlertDialog implements View.OnClickListener {

    private StrokeTextView btnSure;
    private Context context;
    private String content;
    private TextView tvUpdateDesc;
    private LinearLayout llDialogLayout;
    private OnAppUpdateDialogListener onAppUpdateDialogListener;

    /**
     * content stays null with this constructor, so the description view is given null text and
     * shows nothing.
     */
    public AppUpdateDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public AppUpdateDialog(Context context, String content) {
        this(context, 0);
        this.context = context;
        this.content = content;
    }

    protected AppUpdateDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context stored by a constructor is preferred for loading the animation; getContext()
        // is the fallback.
        if (context != null) {
            initView(context);
        } else {
            initView(getContext());
        }
    }

    private void initView(Context mContext) {
        // Throws NullPointerException if the dialog has no window; the status bar is tinted a
        // semi-transparent black.
        Window mWindow = Objects.requireNonNull(getWindow());
        StatusBarCompat.setStatusBarColor(mWindow, Color.parseColor("#88000000"), false);
        // Neither the back key nor outside taps close the dialog; it stays until the caller
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_app_update_dialog);

        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        tvUpdateDesc = findViewById(R.id.tv_update_desc);
        btnSure = findViewById(R.id.btn_sure);

        btnSure.setOnClickListener(this);

        // content is read only here, during onCreate, so it must be passed through the constructor
        // before the dialog is first shown.
        tvUpdateDesc.setText(content);
        // Both dimensions are set to MATCH_PARENT so the window spans the whole screen rather than
        // the default dialog width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // Over 800 ms the overshoot interpolator carries the card slightly past its end state and
        // then settles it back.
        Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_sign_in_show);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(800);
        llDialogLayout.startAnimation(mAnimation);
    }

    @Override
    public void show() {
        super.show();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_sure:
                // Without a listener the confirm button does nothing.
                if (onAppUpdateDialogListener != null) {
                    onAppUpdateDialogListener.onAppUpdate();
                }
                break;

        }
    }

    public void setOnAppUpdateDialogListener(OnAppUpdateDialogListener onAppUpdateDialogListener) {
        this.onAppUpdateDialogListener = onAppUpdateDialogListener;
    }

    public interface OnAppUpdateDialogListener {
        void onAppUpdate();
    }
}
