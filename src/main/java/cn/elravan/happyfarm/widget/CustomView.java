/*
 * A view that strokes a path made of a square and an overlapping circle, in red with an
 * anti-aliased 20-pixel line, under comments on path fill rules. The constructor prepares the
 * paint, two rectangle paths, the text and an empty path. onDraw adds the square and circle to
 * that path field, sets the WINDING fill type and draws it.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomView extends View {

    private Paint paint = new Paint();
    private RectF rectFCCW;
    private RectF rectFCW;
    private Path ccwPath;
    private Path cwPath;
    private String text;
    private Path path;

    public CustomView(Context context) {
        this(context,null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        // STROKE style draws only outlines, so the fill type chosen in onDraw does not change what
        // appears on screen.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);

        // Coordinates are pixels: left 200, top 200, right 600, bottom 400 gives a 400 by 200 box,
        // and the second rectangle is the same size 600 pixels lower.
        rectFCCW = new RectF(200,200,600,400);
        rectFCW = new RectF(200,800,600,1000);

        ccwPath = new Path();
        // Contour direction matters under WINDING: a CCW contour nested inside a CW one cancels
        // its area, while two CW contours add up.
        ccwPath.addRect(rectFCCW, Path.Direction.CCW);
        cwPath = new Path();
        cwPath.addRect(rectFCW, Path.Direction.CW);

        text = "夜空中最亮的星";
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //EVEN_ODD(奇偶规则):
        //对于每个待绘制的点做以下操作：从这个点向任意方向引出一条射线，如果这条射线与轮廓线交叉的次数为奇数，则为“被填充区域内的部分”，如果为偶数，则为“被填充区域外的部分”
        //WINDING(非零环绕数规则):
        //对于每个待绘制的点做以下操作：从这个点向任意方向引出一条射线，如果这条射线与轮廓线的交叉次数不为零那么这个点就是被填充区域内的部分，如果交叉次数为零那么这个点就是被填充区域外的部分

        path.addRect(100, 100, 300, 300, Path.Direction.CW);
        // The circle is centred on the square's bottom-right corner (300, 300) with radius 100, so
        // a quarter of it lies inside the square.
        path.addCircle(300, 300, 100, Path.Direction.CW);
        //设置填充规则
        path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(path, paint);

    }
}
