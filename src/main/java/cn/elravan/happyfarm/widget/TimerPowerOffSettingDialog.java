/*
 * Shows a full-screen dialog with five timed power-off choices, saves the chosen one in MMKV
 * storage and reports it to an optional listener. onCreate builds the views through initView,
 * which reads the stored index (default 1) and highlights that row through setHandleSelected.
 * Tapping a row runs onClick, which stores the new index, re-highlights the rows and passes the
 * index with its length in seconds to the listener; the dialog stays open until the close area is
 * tapped. show and dismiss wrap the base calls to start and stop a scale-in animation on the
 * content layout.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class TimerPowerOffSettingDialog extends AlertDialog implements View.OnClickListener {
    /**
     * MMKV key that holds the last chosen option index, 1 to 5; initView reads it and onClick
     * writes it.
     */
    private static final String TIMER_POWEROFF_INDEX = "timer_poweroff_index";

    /**
     * Kept from the constructor so show can load the animation resource with it.
     */
    private Context context;
    /**
     * Held so dismiss can cancel the animation that show started.
     */
    private Animation animation;
    private LinearLayout llDialogLayout;


    private FrameLayout flCloseDialog;
    private FrameLayout flHandle1;
    private FrameLayout flHandle2;
    private FrameLayout flHandle3;
    private FrameLayout flHandle4;
    private FrameLayout flHandle5;
    private TextView tvHandle1;
    private TextView tvHandle2;
    private TextView tvHandle3;
    private TextView tvHandle4;
    private TextView tvHandle5;
    private ImageView ivHandle1;
    private ImageView ivHandle2;
    private ImageView ivHandle3;
    private ImageView ivHandle4;
    private ImageView ivHandle5;


    /**
     * Optional; onClick checks it for null before each call, so selections still persist when no
     * listener is set.
     */
    private OnTimerPowerOffSettingListener onTimerPowerOffSettingListener;


    public TimerPowerOffSettingDialog(Context context) {
        // The 0 never reaches the window, because the two-argument constructor always applies
        // R.style.DialogSimple2.
        this(context, 0);
        this.context = context;
    }

    public interface OnTimerPowerOffSettingListener {
        /**
         * Receives the option index, 1 to 5, and the timer length in seconds, which is 0 for the
         * first option.
         */
        void onSettingIndex(int index, int seconds);
    }

    public void setOnTimerPowerOffSettingListener(OnTimerPowerOffSettingListener onTimerPowerOffSettingListener) {
        this.onTimerPowerOffSettingListener = onTimerPowerOffSettingListener;
    }

    public TimerPowerOffSettingDialog(Context context, int theme) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs here because findViewById needs the content view, and initView sets that view
        // itself.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_set_timer_powerofff);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Both dimensions are MATCH_PARENT, so the dialog window fills the screen instead of
        // wrapping its content.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        // Must come after setContentView, since every lookup searches the layout set above.
        initHandleView();

        // Falls back to 1, the first option, when nothing has been stored yet.
        int index = MMKVUtils.getInt(TIMER_POWEROFF_INDEX, 1);
        setHandleSelected(index);
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        flCloseDialog.setOnClickListener(this);
        flHandle1 = findViewById(R.id.fl_handle1);
        flHandle2 = findViewById(R.id.fl_handle2);
        flHandle3 = findViewById(R.id.fl_handle3);
        flHandle4 = findViewById(R.id.fl_handle4);
        flHandle5 = findViewById(R.id.fl_handle5);
        flHandle1.setOnClickListener(this);
        flHandle2.setOnClickListener(this);
        flHandle3.setOnClickListener(this);
        flHandle4.setOnClickListener(this);
        flHandle5.setOnClickListener(this);


        tvHandle1 = findViewById(R.id.tv_handle1);
        tvHandle2 = findViewById(R.id.tv_handle2);
        tvHandle3 = findViewById(R.id.tv_handle3);
        tvHandle4 = findViewById(R.id.tv_handle4);
        tvHandle5 = findViewById(R.id.tv_handle5);

        ivHandle1 = findViewById(R.id.iv_handle1);
        ivHandle2 = findViewById(R.id.iv_handle2);
        ivHandle3 = findViewById(R.id.iv_handle3);
        ivHandle4 = findViewById(R.id.iv_handle4);
        ivHandle5 = findViewById(R.id.iv_handle5);

        // The label order matches the seconds onClick reports: 5, 15, 30 and 60 minutes become
        // 300, 900, 1800 and 3600 seconds for rows 2 to 5.
        tvHandle1.setText("不开启");
        tvHandle2.setText("5分钟");
        tvHandle3.setText("15分钟");
        tvHandle4.setText("30分钟");
        tvHandle5.setText("60分钟");
    }

    /**
     * Sets every row to grey text and an unselected icon first, so only the matching row ends up
     * highlighted; a value outside 1 to 5 leaves all five rows cleared.
     */
    private void setHandleSelected(int i) {
        tvHandle1.setTextColor(Color.parseColor("#333333"));
        tvHandle2.setTextColor(Color.parseColor("#333333"));
        tvHandle3.setTextColor(Color.parseColor("#333333"));
        tvHandle4.setTextColor(Color.parseColor("#333333"));
        tvHandle5.setTextColor(Color.parseColor("#333333"));
        ivHandle1.setSelected(false);
        ivHandle2.setSelected(false);
        ivHandle3.setSelected(false);
        ivHandle4.setSelected(false);
        ivHandle5.setSelected(false);
        switch (i) {
            case 1:
                tvHandle1.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle1.setSelected(true);
                break;
            case 2:
                tvHandle2.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle2.setSelected(true);
                break;
            case 3:
                tvHandle3.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle3.setSelected(true);
                break;
            case 4:
                tvHandle4.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle4.setSelected(true);
                break;
            case 5:
                tvHandle5.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle5.setSelected(true);
                break;

        }
    }

    public void show() {
        // super.show() must come first, because on the first show it runs onCreate, which assigns
        // llDialogLayout; in the other order, the first opening would skip the animation.
        super.show();
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            // The duration and overshoot interpolator are set in code and replace whatever the
            // anim resource defines for them.
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    public void dismiss() {
        super.dismiss();
        // Cancels only while an animation is still attached to the layout, so a dismiss before any
        // show, or after the animation was cleared, does nothing extra.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        // Picking a row does not close the dialog; only the close area does.
        switch (v.getId()) {
            case R.id.fl_close_dialog:
                dismiss();
                break;
            case R.id.fl_handle1:
                // Each row persists the index, re-highlights the rows and then notifies, so the
                // stored index is already current when the listener runs.
                MMKVUtils.putInt(TIMER_POWEROFF_INDEX, 1);
                setHandleSelected(1);
                if (onTimerPowerOffSettingListener != null) {
                    onTimerPowerOffSettingListener.onSettingIndex(1, 0);
                }
                break;
            case R.id.fl_handle2:
                MMKVUtils.putInt(TIMER_POWEROFF_INDEX, 2);
                setHandleSelected(2);
                if (onTimerPowerOffSettingListener != null) {
                    onTimerPowerOffSettingListener.onSettingIndex(2, 300);
                }
                break;
            case R.id.fl_handle3:
                MMKVUtils.putInt(TIMER_POWEROFF_INDEX, 3);
                setHandleSelected(3);
                if (onTimerPowerOffSettingListener != null) {
                    // For example, a tap on row 3 stores 3 and reports (3, 900), which is 15
                    // minutes times 60.
                    onTimerPowerOffSettingListener.onSettingIndex(3, 900);
                }
                break;
            case R.id.fl_handle4:
                MMKVUtils.putInt(TIMER_POWEROFF_INDEX, 4);
                setHandleSelected(4);
                if (onTimerPowerOffSettingListener != null) {
                    onTimerPowerOffSettingListener.onSettingIndex(4, 1800);
                }
                break;
            case R.id.fl_handle5:
                MMKVUtils.putInt(TIMER_POWEROFF_INDEX, 5);
                setHandleSelected(5);
                if (onTimerPowerOffSettingListener != null) {
                    onTimerPowerOffSettingListener.onSettingIndex(5, 3600);
                }
                break;
        }
    }
}
