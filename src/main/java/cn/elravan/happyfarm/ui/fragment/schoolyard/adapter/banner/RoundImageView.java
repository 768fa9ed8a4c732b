/*
 * Clips an image view to a rounded rectangle. The constructor converts the radius from dp to
 * pixels once. onSizeChanged rebuilds the clip path for each new size, and onDraw draws the normal
 * image content inside that path.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Banner page image (root of base_banner_image): draws its content clipped to a rounded
 * rectangle with 8dp corners.
 */
public class RoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is converted to pixels once; at a density of 3.0 it becomes 8 × 3 = 24 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds start at 0,0 because onDraw works in the view's own coordinates.
        rect.set(0, 0, w, h);
        // Without reset, the rectangle for the old size would remain in the path together with the
        // new one.
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip from applying to anything drawn after this view's
        // content.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
