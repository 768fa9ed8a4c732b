/*
 * Runs the browser's open and close animations. The page view is scaled around the window centre
 * and translated so its centre lands on the thumbnail's centre, so a full-window view at
 * originalScale covers the thumbnail. The enter animation goes from that thumbnail pose to
 * identity, and the exit animation goes from the view's current translation and scale back to it.
 * A separate animator fades the backdrop in, and the scale animations report to the caller's
 * listener.
 */
package cn.elravan.happyfarm.browse_pic.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

import cn.elravan.happyfarm.browse_pic.bean.PictureSizeBean;

/**
 * Animations of the picture browser. The pager covers the window and scales around the window
 * centre; at scale originalScale and moved onto the thumbnail's centre it covers the thumbnail.
 */
public class QAnimationUtil {

    /**
     * Milliseconds, shared by all three animations so the fade keeps pace with the zoom.
     */
    private static final long DURATION = 300;

    /**
     * 打开时：从小图的位置和大小放大到全屏
     */
    public static void startEnterViewScaleAnim(View view, float originalScale, PictureSizeBean sizeBean,
                                               Animator.AnimatorListener listener) {
        // Example: 1080x1920 window, thumbnail at left 100, top 400, 200x200: its centre is (200,
        // 500), so the start translation is (-340, -460) and originalScale from QBitmapUtils is
        // 200/1080, about 0.185.
        float[] translation = getThumbTranslation(view, sizeBean);
        // Pivot and translation both assume the view spans the window; with another pivot the
        // scaled view would drift off the thumbnail.
        setPivotToWindowCenter(view);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translation[0], 0),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translation[1], 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, originalScale, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, originalScale, 1));
        animator.setDuration(DURATION);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * 关闭时：从当前位置（可能已被拖动）缩小回小图的位置和大小
     */
    public static void startExitViewScaleAnim(View view, float originalScale, PictureSizeBean sizeBean,
                                              Animator.AnimatorListener listener) {
        float[] translation = getThumbTranslation(view, sizeBean);
        setPivotToWindowCenter(view);
        // Starts from the live values, so a picture already moved or shrunk by a drag flies back
        // from where it is instead of jumping.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, view.getTranslationX(), translation[0]),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.getTranslationY(), translation[1]),
                PropertyValuesHolder.ofFloat(View.SCALE_X, view.getScaleX(), originalScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, view.getScaleY(), originalScale));
        animator.setDuration(DURATION);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * 打开时背景由透明渐变为黑色，跟随放大：背景透明度从 originalScale 变到 1
     */
    public static void startEnterViewAlphaAnim(final View view, float originalScale) {
        // Clamped to 0..1 so the start is a valid opacity; a scale of 0.185 starts the backdrop at
        // about 18% black.
        ValueAnimator animator = ValueAnimator.ofFloat(Math.max(0f, Math.min(1f, originalScale)), 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                // Sets a new background colour on every frame; the view's own alpha is left alone,
                // so the picture stays opaque while only the backdrop fades.
                view.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(alpha)));
            }
        });
        animator.start();
    }

    private static void setPivotToWindowCenter(View view) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // Window size, not view size, so the pivot matches the centre used in getThumbTranslation.
        view.setPivotX(dm.widthPixels / 2f);
        view.setPivotY(dm.heightPixels / 2f);
    }

    /**
     * Translation that puts the window centre onto the thumbnail's centre.
     */
    private static float[] getThumbTranslation(View view, PictureSizeBean sizeBean) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        float thumbCenterX = sizeBean.getLeft() + sizeBean.getWidth() / 2f;
        float thumbCenterY = sizeBean.getTop() + sizeBean.getHeight() / 2f;
        return new float[]{thumbCenterX - dm.widthPixels / 2f, thumbCenterY - dm.heightPixels / 2f};
    }
}
