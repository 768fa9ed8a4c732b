/*
 * Glide bitmap transformation. It center-crops to the requested size and paints the picture
 * through a shader onto a pooled ARGB bitmap, rounding the corners except those chosen to stay
 * square. equals, hashCode and the disk cache key all cover the radius and all four corner flags,
 * so Glide caches differently cornered copies apart. setExceptCorner must be called before the
 * transform is given to a request, because calling it later changes the key.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the picture to the target size and rounds its corners by
 * the given radius in px. Corners passed as true to setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Part of the cache key, so this transformation's entries never match another transformation's
     * entries.
     */
    private static final String ID = "cn.elravan.happyfarm.widget.CornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float radius;
    private boolean exceptLeftTop = false;
    private boolean exceptRightTop = false;
    private boolean exceptLeftBottom = false;
    private boolean exceptRightBottom = false;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 设置哪些角不需要圆角，true 表示该角保持直角
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Returns toTransform itself when it already has the target size, or else a new pooled
        // bitmap.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // A reused pool bitmap may have alpha switched off, and the cut-away corners must stay
        // transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The result has the same size as source, so the shader maps pixels one to one.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // Round all four corners, then paint the excepted ones back as plain squares.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (exceptLeftTop) {
            // Fills the radius-by-radius square at this corner again, covering its rounded cut;
            // with radius 10 that is the box from 0 to 10 on both axes.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // Detaches the result from the canvas before it is returned.
        canvas.setBitmap(null);
        // Glide returns toTransform to the pool itself; a separate cropped copy goes back here.
        if (source != toTransform) {
            // Returns the cropped copy that centerCrop made, since only the result is handed on.
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CornerTransform) {
            CornerTransform other = (CornerTransform) o;
            return radius == other.radius
                    && exceptLeftTop == other.exceptLeftTop
                    && exceptRightTop == other.exceptRightTop
                    && exceptLeftBottom == other.exceptLeftBottom
                    && exceptRightBottom == other.exceptRightBottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the id, the radius bits and the corner flags, which are the same fields equals
        // compares, so equal transforms give equal hashes.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16 + cornerFlags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: four for the float radius and four for the flag int.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerFlags()).array());
    }

    private int cornerFlags() {
        // Each corner has its own bit, so every combination of corners is distinct; left-top with
        // right-bottom gives 1 | 8 = 9.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }
}
