/*
 * Draws outlined text by keeping a second, hidden TextView built from the same attributes, whose
 * paint strokes glyph edges 8 px wide. Measure, layout and layout params are mirrored to it, and
 * its text is synced in onMeasure. onDraw paints it first so the normal fill text lands on top of
 * the outline. The outline uses R.color.color_44403A unless setStrokeColor changes it.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.elravan.happyfarm.R;

public class StrokePigTitleTextView extends AppCompatTextView {

    private TextView borderText = null;

    private int colorRes;

    public StrokePigTitleTextView(Context context) {
        super(context);
        // borderText must exist before init, which reads its paint.
        borderText = new TextView(context);
        init();
    }

    public StrokePigTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokePigTitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }

    public void setStrokeColor(int colorId) {
        this.colorRes = colorId;
        // The int goes to setTextColor as a color value; 0 is ignored, leaving the previous
        // outline color.
        if (colorId != 0 && borderText != null) {
            borderText.setTextColor(colorId);
        }
    }

    public void setStrokeColor(String color) {

        if (borderText != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an unknown color name.
            borderText.setTextColor(Color.parseColor(color));
        }
    }

    public void init() {
        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(8);
        tp1.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(getResources().getColor(R.color.color_44403A));
        // Gravity is copied only once here; later setGravity calls on this view do not reach the
        // outline copy.
        borderText.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // Text is copied only when it differs, so the outline follows setText changes at the next
        // measure pass.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured with the same specs so both views get the same size and the same line breaks.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        borderText.layout(l, t, r, b);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Order matters: drawing the outline after super would cover the fill text.
        borderText.draw(canvas);
        super.onDraw(canvas);

    }
}
