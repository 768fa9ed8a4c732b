/*
 * Draws a list of strings as a vertical wheel and turns finger drags into a changing selection.
 * onSizeChanged splits the height into five rows and sizes the text. onTouchEvent adds each move
 * to moveLen, and moveRows turns whole rows of that offset into steps of currentSelected. onDraw
 * paints the rows around currentSelected, shifted by moveLen. On release, snapBack animates
 * moveLen back to zero and only then reports the selected text, so setData and setSelected never
 * call the listener.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical scrolling picker of strings. The middle row is the selected one and is drawn largest;
 * rows fade and shrink towards the edges. After a drag it snaps to the nearest row and reports the
 * selected text through OnSelectListener. In loop mode the first row follows the last one.
 */
public class DatePickerView extends View {

    /**
     * Rows visible above and below the middle row.
     */
    private static final int SIDE_ROWS = 2;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    private List<String> dataList = new ArrayList<>();
    private int currentSelected;
    /**
     * Drag offset of the rows in px; positive moves them down.
     */
    private float moveLen;
    private float lastDownY;
    private float itemHeight;
    private float maxTextSize;
    private float minTextSize;
    private boolean isLoop = false;
    private boolean canScroll = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator snapAnimator;
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        dataList = datas;
        currentSelected = 0;
        moveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < dataList.size()) {
            currentSelected = selected;
            moveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Without an exact height the picker takes 36dp per visible row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {
            // Five rows of 36dp each; e.g. at density 3 that is 540 px, so each row is 108 px.
            height = (int) ((2 * SIDE_ROWS + 1) * 36 * getResources().getDisplayMetrics().density);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = h / (2f * SIDE_ROWS + 1);
        // With 108 px rows, the text runs from about 59 px at the middle down to about 36 px at
        // the edge.
        maxTextSize = itemHeight * 0.55f;
        minTextSize = maxTextSize * 0.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Draws one extra row beyond each edge, so a row sliding in during a drag is already
        // painted.
        for (int i = -SIDE_ROWS - 1; i <= SIDE_ROWS + 1; i++) {
            int index = currentSelected + i;
            if (isLoop) {
                // Also wraps negative indexes; e.g. with 12 items, -2 % 12 is -2, and adding 12
                // gives 10.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + moveLen;
            // 0 at the middle, 1 at the edge of the view
            float distance = Math.min(1f, Math.abs(y - centerY) / (centerY == 0 ? 1 : centerY));
            // E.g. with a 540 px height, the row just below the middle sits 108 px from the 270 px
            // centre, giving distance 0.4, a size 60% of the way from min to max, and alpha 173.
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * (1 - distance));
            // While a drag is clamped at an end without loop, moveLen equals half a row, so the
            // middle row is drawn grey until it snaps back.
            paint.setColor(i == 0 && Math.abs(moveLen) < itemHeight / 2 ? SELECTED_COLOR : NORMAL_COLOR);
            paint.setAlpha((int) (255 * (1 - distance * 0.8f)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so this puts the vertical middle of the text on y.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(dataList.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off or no data, touches go to the base View and no drag or report
        // happens.
        if (!canScroll || dataList.size() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling a running snap keeps it from reporting, because its listener marks
                // itself cancelled; the new drag starts from the current offset.
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastDownY = event.getY();
                // Stops the parent, such as a scrolling container, from taking over the vertical
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastDownY is updated on every move, so moveLen grows by the distance since the
                // previous event, not since the finger went down.
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                moveRows();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs even for a tap with no movement, so a tap also reports the current text
                // after the 150 ms animation.
                snapBack();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Shifts the selection by whole rows once the drag passes half a row. Without loop the drag
     * stops half a row past the first or last item.
     */
    private void moveRows() {
        int size = dataList.size();
        while (moveLen > itemHeight / 2) {
            if (!isLoop && currentSelected == 0) {
                moveLen = itemHeight / 2;
                break;
            }
            // Rows moving down bring the earlier item to the middle; e.g. with 100 px rows and
            // moveLen 130, the index drops by one and moveLen becomes 30.
            currentSelected = (currentSelected - 1 + size) % size;
            moveLen -= itemHeight;
        }
        while (moveLen < -itemHeight / 2) {
            if (!isLoop && currentSelected == size - 1) {
                moveLen = -itemHeight / 2;
                break;
            }
            // The loop above adds size before the modulo so that index 0 minus one wraps to size -
            // 1; here a plain modulo wraps the last index to 0.
            currentSelected = (currentSelected + 1) % size;
            moveLen += itemHeight;
        }
    }

    private void snapBack() {
        snapAnimator = ValueAnimator.ofFloat(moveLen, 0);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            // Each snap gets its own listener and flag, because cancel on an Android animator
            // still calls onAnimationEnd afterwards.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && mSelectListener != null) {
                    mSelectListener.onSelect(dataList.get(currentSelected));
                }
            }
        });
        snapAnimator.start();
    }
}
