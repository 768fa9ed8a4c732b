/*
 * Draws a banner's page indicator as a row of circles, one per page, with the current page in its
 * own color and diameter. onMeasure sizes the view to the whole row and stores the larger radius.
 * onDraw uses that radius as the shared vertical center, so drawing needs measuring to have run
 * first. With one page or none, both stop after the base class call.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class MyCircleIndicator extends BaseIndicator {

    private static final int INDICATOR_SELECTED_COLOR = -1996519406;
    private static final int INDICATOR_NORMAL_COLOR = -1996492316;

    private int mNormalRadius;
    private int mSelectedRadius;
    private int maxRadius;

    public MyCircleIndicator(Context context) {
        this(context, null);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // For 3 pages with normal width 10, selected width 20 and spacing 5, this gives 2*10 + 20
        // + 2*5 = 50, and the height is 20.
        int selectedRadius = (count - 1) * config.getNormalWidth()
                + config.getSelectedWidth() + (count - 1) * config.getIndicatorSpace();
        int width = selectedRadius;//一整串圆圈的宽
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());//一整串圆圈的高
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float cx = 0;
        float cy;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? INDICATOR_SELECTED_COLOR : INDICATOR_NORMAL_COLOR);
            int tempWidth = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();//圆的直径
            float radius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;//半径
            // Centering every circle on the larger radius puts small and large circles on one
            // middle line.
            cy = maxRadius;
            canvas.drawCircle(cx + radius, cy, radius, mPaint);
            // In that example with page 1 selected, centers fall at 5, 25 and 45, and the last
            // circle ends at 50, the measured width.
            cx += tempWidth + config.getIndicatorSpace();
        }
    }
}
