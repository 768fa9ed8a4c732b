/*
 * Draws text with a thick backing shape by keeping a second, hidden TextView built from the same
 * attributes, painted 8 px wide in both fill and stroke. Measure, layout and layout params are
 * mirrored to it, and its text is synced in onMeasure. onDraw paints it first so the normal text
 * sits on top. Its color starts as R.color.color_391010, and setTextGravity keeps both views
 * aligned.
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

public class StrokeTextView extends AppCompatTextView {

    private TextView borderText = null;

    private int colorRes;

    public StrokeTextView(Context context) {
        super(context);
        // borderText must exist before init, which reads its paint.
        borderText = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }

    public void setStrokeColor(int colorId) {
        this.colorRes = colorId;
        // The int goes to setTextColor as a color value; 0 is ignored, leaving the previous
        // backing color.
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

    public void setTextGravity(int gravity) {
        if (borderText != null) {
            // Use this instead of setGravity; setGravity alone updates only this view and leaves
            // the backing copy where init placed it.
            borderText.setGravity(gravity);
        }
        setGravity(gravity);
    }

    public void init() {
        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(8);
        // FILL_AND_STROKE makes the copy both fill and outline each glyph, so it shows as a bolder
        // shape behind the text.
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);
        borderText.setTextColor(getResources().getColor(R.color.color_391010));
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
        // Text is copied only when it differs, so the backing copy follows setText changes at the
        // next measure pass.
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

        // Order matters: drawing the copy after super would cover the visible text.
        borderText.draw(canvas);
        super.onDraw(canvas);

    }
}
