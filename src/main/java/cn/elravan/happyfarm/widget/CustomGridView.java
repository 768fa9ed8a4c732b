/*
 * A GridView that measures itself tall enough for all of its rows, instead of limiting itself to
 * the height its parent offers.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView {


    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every row is shown
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 bits MeasureSpec keeps
        // for size, since the top two bits hold the mode. AT_MOST lets GridView sum its row
        // heights up to that limit, and the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
