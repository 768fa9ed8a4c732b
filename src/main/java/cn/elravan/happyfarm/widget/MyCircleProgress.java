/*
 * Draws a circular progress ring with a percentage label in its centre. The constructor reads
 * colours and text size from the MyCircleProgress styleable, onMeasure records the measured width,
 * and onDraw uses that width for both axes, so the ring fits a square as wide as the view.
 * setCurrent forces a redraw, while setMax only changes the value that the next draw uses.
 */
package cn.elravan.happyfarm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.elravan.happyfarm.R;

public class MyCircleProgress extends View {
    private static final String TAG = "MyCircleProgress";
    private int progressBgColor;
    private int progressColor;
    private float progressTxtSize;
    private int progressTxtColor;
    private int max = 100;
    private int current = 1;
    private float arcWidth = 20f;
    private Rect rect;
    private RectF rectF;
    private Paint paint;
    private float width;

    public MyCircleProgress(Context context) {
        this(context, null);
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position 0 to 3 within the styleable. The fallbacks are gray,
        // red, red and the sp12 dimension.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCircleProgress);
        progressBgColor = typedArray.getColor(0, Color.GRAY);
        progressColor = typedArray.getColor(1, Color.RED);
        progressTxtSize = typedArray.getDimension(3, context.getResources().getDimensionPixelSize(R.dimen.sp12));
        progressTxtColor = typedArray.getColor(2, Color.RED);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        rectF = new RectF();
        rect = new Rect();
    }

    public void setCurrent(int current) {
        this.current = current;
        //刷新进度条
        invalidate();
    }

    /**
     * max divides both the sweep and the label, so it must be non-zero by the time onDraw runs.
     */
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcWidth);
        paint.setColor(progressBgColor);
        float cx = width / 2F;
        // The stroke is centred on its path, so the radius is inset by arcWidth. For a width of
        // 200, cx is 100 and the radius is 80, and the arc box from 20 to 180 traces that same
        // circle.
        float radius = width / 2F - arcWidth;
        canvas.drawCircle(cx, cx, radius, paint);
        paint.setColor(progressColor);
        rectF.set(arcWidth,arcWidth,width - arcWidth,width - arcWidth);
        // Start angle 90 is the bottom of the circle, and the sweep runs clockwise. The sweep uses
        // integer math: current 37 with max 100 gives 13320 / 100 = 133 degrees, and the label
        // line gives "37%".
        canvas.drawArc(rectF,90F,current * 360/max,false,paint);
        String text = current * 100/max + "%";
        paint.setStrokeWidth(0);
        paint.setTextSize(progressTxtSize);
        paint.getTextBounds(text,0,text.length(),rect);
        paint.setColor(progressTxtColor);
        // The text bounds centre the label: x moves left by half the text width, and the baseline
        // drops by half its height so the glyphs sit around cx.
        float txtX = cx - rect.width()/2;
        float txtY = cx + rect.height()/2;
        canvas.drawText(text,txtX,txtY,paint);
    }


}
