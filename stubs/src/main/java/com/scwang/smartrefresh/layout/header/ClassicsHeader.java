// Stand-in for SmartRefreshLayout 1.x (not served: JCenter only): the classic text header, code-built.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows "正在刷新..." and, when enabled, the time of the previous refresh in the given format.
 * The layout makes it visible while a refresh runs.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView titleText;
    private final TextView lastTimeText;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 MM-dd HH:mm");
    private boolean enableLastTime = true;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /** Start of the previous refresh; null before the first one. */
    private Date lastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText("正在刷新...");
        titleText.setTextSize(16);
        lastTimeText = new TextView(context);
        lastTimeText.setTextSize(12);
        lastTimeText.setVisibility(GONE);
        addView(titleText);
        addView(lastTimeText);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        updateLastTime();
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        updateLastTime();
        return this;
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the text colour. */
    public ClassicsHeader setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
            lastTimeText.setTextColor(colors[1]);
        }
        return this;
    }

    /** Becoming visible starts a refresh: the previous refresh time is shown, then this one is kept. */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE && getVisibility() != VISIBLE) {
            updateLastTime();
            lastTime = new Date();
        }
        super.setVisibility(visibility);
    }

    private void updateLastTime() {
        if (enableLastTime && lastTime != null) {
            lastTimeText.setText(timeFormat.format(lastTime));
            lastTimeText.setVisibility(VISIBLE);
        } else {
            lastTimeText.setVisibility(GONE);
        }
    }
}
