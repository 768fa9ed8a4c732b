/*
 * Shows one picture under a two-matrix transform: baseMatrix fits the drawable into the view,
 * suppMatrix holds the user's zoom and pan, and applyMatrix multiplies them into the image matrix.
 * Touches go to the scale and gesture detectors first, then onTouchEvent tracks single-finger
 * vertical drags at fitted size. After each zoom or pan, fixBounds pulls the picture back so no
 * gap shows, and its edge result decides whether the parent pager may take over the swipe. A new
 * drawable or view size rebuilds the fit and drops any zoom.
 */
package cn.elravan.happyfarm.browse_pic.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import cn.elravan.happyfarm.browse_pic.adapter.PhotoPreviewAdapter;

/**
 * Picture of one browser page, fitted into the view. A tap reports onPhotoClick. At normal size a
 * mostly vertical drag reports onDrag with the distance from the touch-down point, and lifting the
 * finger reports onDragFinish, so the browser can move the picture and close. Double tap zooms to
 * 2x at the tapped point (or back), pinching zooms between 1x and 3x, and a zoomed picture pans.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Pinch ceiling in suppMatrix scale, relative to the fitted size.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fits the drawable into the view.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan on top of the fit.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * drawMatrix, displayRect and matrixValues are reused buffers, so touch handling allocates no
     * matrices per event.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Pixels a finger must move vertically before a drag toward closing begins.
     */
    private final int touchSlop;

    private PhotoPreviewAdapter.PhotoCallback photoCallback;
    /**
     * Raw screen position of ACTION_DOWN; drag distances are measured from it.
     */
    private float downRawX;
    private float downRawY;
    /**
     * True from the first qualifying move until UP or CANCEL, so onDragFinish follows only a
     * reported drag.
     */
    private boolean dragging;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX makes the image matrix decide placement; other scale types would ignore
        // setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed waits out the double-tap timeout, so a double tap never
                // also reports a click.
                if (photoCallback != null) {
                    photoCallback.onPhotoClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above fit goes straight back to fit; at fit the picture doubles around
                // the tapped point, e.g. a tap at (300, 500) keeps that point still.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                fixBounds();
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only a zoomed picture pans; at fit the drag-to-close logic in onTouchEvent
                // handles movement.
                if (getScale() > 1f && !scaleDetector.isInProgress()) {
                    // distanceX and distanceY are old minus new position, so they are negated to
                    // move the picture with the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    boolean atEdge = fixBounds();
                    applyMatrix();
                    // At a side edge the pager may take the gesture to turn the page.
                    disallowParentIntercept(!atEdge);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamped to 1..3 of fit. Example: at 2.5 with factor 1.5 the target 3.75 becomes
                // 3, so the matrix is scaled by 3 / 2.5 = 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                if (target <= 1f) {
                    // Back to exactly the fitted size, so dragging to close works again.
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                }
                fixBounds();
                applyMatrix();
                return true;
            }
        });
    }

    public void setPhotoCallback(PhotoPreviewAdapter.PhotoCallback photoCallback) {
        this.photoCallback = photoCallback;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a src drawable before the matrices exist.
        if (suppMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits; together with setImageDrawable this covers both orders of image load
        // and layout.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the drag logic, so pinches and taps work alongside
        // it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragging = false;
                // A zoomed picture keeps the pager from stealing the touch until onScroll finds a
                // side edge.
                if (getScale() > 1f) {
                    disallowParentIntercept(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Drag-to-close only at fitted size, with one finger and no pinch under way.
                if (getScale() <= 1f && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    // Raw coordinates stay the same when this view is moved in response to onDrag,
                    // unlike view-local ones.
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Example with slop 24: dx 5, dy 30 starts a drag; dx 40, dy 30 does not,
                    // leaving a horizontal swipe to the pager.
                    if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        dragging = true;
                        disallowParentIntercept(true);
                    }
                    // Once started, the drag keeps reporting both offsets, even if the finger
                    // later moves mostly sideways.
                    if (dragging && photoCallback != null) {
                        photoCallback.onDrag(dx, dy);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (photoCallback != null) {
                        photoCallback.onDragFinish();
                    }
                }
                break;
            default:
                break;
        }
        // Always true so this view receives the rest of the gesture.
        return true;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Skipped until a laid-out view and a drawable with an intrinsic size both exist; a
        // drawable without intrinsic size, such as a plain colour, is never fitted.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 2000x1000 picture in a 1000x2000 view is scaled by 0.5
        // to 1000x500 and placed 750 px down.
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        // Any zoom or pan is dropped when the fit changes.
        suppMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after the fit, so zoom focus points and pans are in view
        // pixels.
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private float getScale() {
        suppMatrix.getValues(matrixValues);
        // Only MSCALE_X is read; suppMatrix holds only scales and translations, so this is the
        // zoom factor, with 1 meaning fitted.
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed picture covering the view (or centred where it is smaller than the view).
     *
     * @return true when the picture touches a side edge, so it cannot pan further sideways
     */
    private boolean fixBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // Without a drawable the picture counts as at an edge, so the pager keeps side swipes.
            return true;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float dx = 0;
        float dy = 0;
        boolean atEdge = false;
        // Example: view 1000 wide, picture drawn 2000 wide with left at 100: the gap is closed
        // with dx = -100 and an edge is reported.
        if (displayRect.width() <= viewWidth) {
            dx = (viewWidth - displayRect.width()) / 2 - displayRect.left;
            atEdge = true;
        } else if (displayRect.left >= 0) {
            dx = -displayRect.left;
            atEdge = true;
        } else if (displayRect.right <= viewWidth) {
            dx = viewWidth - displayRect.right;
            atEdge = true;
        }
        // Vertically the same rules apply, but with strict comparisons and no edge report, since
        // only side edges hand the swipe to the pager.
        if (displayRect.height() <= viewHeight) {
            dy = (viewHeight - displayRect.height()) / 2 - displayRect.top;
        } else if (displayRect.top > 0) {
            dy = -displayRect.top;
        } else if (displayRect.bottom < viewHeight) {
            dy = viewHeight - displayRect.bottom;
        }
        // Applied to suppMatrix only; callers still call applyMatrix to show it.
        suppMatrix.postTranslate(dx, dy);
        return atEdge;
    }
}
