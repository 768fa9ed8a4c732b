/*
 * Shows a full-screen dialog with a 24-hour TimePicker and keeps the chosen time as a zero-padded
 * "HH:mm" string in selectTime. The string is refreshed on every picker change and sent to
 * OnSelectTimerListener when the close button is pressed, just before the dialog dismisses. On API
 * 23 and up, the picker's starting time is read into selectTime during setup. Otherwise the
 * "00:00" default stands until the user moves the picker. show() and dismiss() start and cancel a
 * scale-in animation.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;

public class SelectTimerPickerDialog extends AlertDialog implements View.OnClickListener {

    private TextView tvDialogTitle;
    private FrameLayout flCloseDialog;
    private LinearLayout llDialogLayout;
    private Context context;
    private RecyclerView rvGoodTypeList;
    /**
     * Reported as-is when the initial time is not read (below API 23) and the picker is never
     * changed.
     */
    private String selectTime = "00:00";
    private Animation animation;
    private OnSelectTimerListener onSelectTimeIndex;
    private TimePicker timePicker;

    /**
     * Chains to the two-argument constructor, which always applies R.style.DialogSimple2.
     */
    public SelectTimerPickerDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public SelectTimerPickerDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_select_timer_picker);
        // The window is set to full size after setContentView so the layout fills the screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        timePicker = findViewById(R.id.tp_on_off_time);

        // The picker shows 24-hour time. Its hour values are 0–23 either way, which is the range
        // the padding below handles.
        timePicker.setIs24HourView(true);

        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择时间");

        // getHour and getMinute exist only from API 23 (M), so older devices keep the "00:00"
        // default until a change event arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hour = timePicker.getHour();
            int minute = timePicker.getMinute();
            String smini_hour = hour + "";
            String smini_minite = minute + "";
            // Pads single digits to two: hour 7 and minute 5 give "07:05", while hour 14 and
            // minute 30 stay "14:30".
            if (hour < 10)
                smini_hour = "0" + hour;
            if (minute < 10)
                smini_minite = "0" + minute;


            //获取对应的时分
            selectTime = smini_hour + ":" + smini_minite;
        }

        // Keeps selectTime in step with every user edit, so close reports the last time shown,
        // formatted the same way as the initial read.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                String smini_hour = hour + "";
                String smini_minite = minute + "";
                if (hour < 10)
                    smini_hour = "0" + hour;
                if (minute < 10)
                    smini_minite = "0" + minute;

                selectTime = smini_hour + ":" + smini_minite;

            }
        });
    }


    @Override
    public void show() {
        super.show();
        // The container is found only after super.show() has run onCreate.
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);//载入动画
            animation.setDuration(600); //设置动画时间，数字越大越慢
            animation.setInterpolator(new OvershootInterpolator());  //补间器，回弹效果
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleanup after dismissal is limited to an animation that show() started and that is still
        // on the view.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_close_dialog://底部弹窗退出

                // Requires a listener to be set, because the call has no null check. The time is
                // delivered before the dialog closes.
                onSelectTimeIndex.onSelectTimeIndex(selectTime);
                dismiss();
                break;
        }
    }

    public interface OnSelectTimerListener {
        /**
         * Receives a five-character "HH:mm" string in the range "00:00" to "23:59".
         */
        void onSelectTimeIndex(String selectTime);
    }


    /**
     * The setter name is spelled as it stands; callers must use it before the close button can be
     * pressed.
     */
    public void setOnSelecTimerListener(OnSelectTimerListener onSelectTimeIndex) {
        this.onSelectTimeIndex = onSelectTimeIndex;
    }

}
