/*
 * Draws a vertical, optionally cyclic wheel of adapter views on a plain View with no child views.
 * onDraw asks the adapter for the rows around currentItem, lays each out at the row height, and
 * draws it shifted by its row and by scrollingOffset. Drags from the GestureDetector go through
 * doScroll, which moves currentItem by whole rows and keeps scrollingOffset within half a row.
 * Flings and the snap after release run a Scroller whose steps computeScroll also feeds into
 * doScroll. A row is getHeight() divided by visibleItems, and listeners hear every change of
 * currentItem, including those made while scrolling.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items supplied by a WheelViewAdapter. The item in the middle row is the
 * current one; dragging or flinging turns the wheel, and it always comes to rest with an item in
 * the middle. Changes of the current item are reported to the OnWheelChangedListeners.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Duration in ms of the snap that centres the nearest row.
     */
    private static final int JUSTIFY_DURATION = 200;
    /**
     * ARGB colour of the two lines around the middle row.
     */
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private WheelViewAdapter viewAdapter;
    /**
     * Index into the adapter; it is 0 while the adapter is empty.
     */
    private int currentItem = 0;
    /**
     * This count also sets the row height, since a row is the view height divided by it, so it
     * must not be 0.
     */
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    /**
     * Offset of the items from their resting place, in px; positive moves them down.
     */
    private int scrollingOffset;
    /**
     * Last Scroller y already passed to doScroll. It is reset to 0 whenever a fling or snap
     * starts, because both start the Scroller at y 0.
     */
    private int lastScrollY;
    /**
     * True from a fling's start until it finishes or hits an end of a non-cyclic wheel. While it
     * is true, a release does not snap, because computeScroll snaps when the fling ends.
     */
    private boolean isFling;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint dividerPaint = new Paint();
    /**
     * Parent used only to inflate and measure item views; it is never attached.
     */
    private final LinearLayout itemsLayout;
    /**
     * The view last drawn in each draw slot, offered back to the adapter for reuse in the same
     * slot; cleared whenever the adapter or its data changes.
     */
    private final List<View> recycledItems = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            recycledItems.clear();
            int count = getItemsCount();
            // A shrunk list pulls the current item back to the last row and tells listeners; an
            // emptied list sets it to 0 silently.
            if (currentItem >= count) {
                if (count > 0) {
                    setCurrentItem(count - 1);
                } else {
                    currentItem = 0;
                }
            }
            invalidate();
        }

        @Override
        public void onInvalidated() {
            recycledItems.clear();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        // Field initialisers run before this constructor body, so gestureListener is already set
        // here.
        gestureDetector = new GestureDetector(context, gestureListener);
        // Without this, holding a finger still before dragging would end in a long press, and no
        // scroll events would follow.
        gestureDetector.setIsLongpressEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * 设置适配器，当前项回到第一项
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Stops any fling or snap and clears the offset, so the new data starts at rest on row 0;
        // listeners are not told of this reset.
        scroller.forceFinished(true);
        isFling = false;
        scrollingOffset = 0;
        currentItem = 0;
        recycledItems.clear();
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // Wraps any index. For example, with 5 items -1 gives (-1 % 5 + 5) % 5 = 4, and 7
            // gives 2. On a non-cyclic wheel, indexes out of range are ignored.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        // Puts the new item exactly in the middle row; doScroll restores the leftover offset after
        // calling this.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                // Listeners are called synchronously, so one may refill another wheel before this
                // call returns.
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Never below 1 px, so doScroll never divides by zero before the view has a height.
        return Math.max(1, getHeight() / visibleItems);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Without an exact height, the wheel asks for visibleItems natural rows, capped by an
            // AT_MOST limit; for example, 40dp rows and 5 items ask for 200dp.
            height = getNaturalItemHeight(width) * visibleItems;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Height an item wants at the given width; 40dp when there is no item to ask.
     */
    private int getNaturalItemHeight(int width) {
        View item = null;
        if (viewAdapter != null) {
            // The first item stands for all rows; an empty adapter is asked for its empty item
            // instead.
            item = getItemsCount() > 0 ? viewAdapter.getItem(0, null, itemsLayout) : viewAdapter.getEmptyItem(null, itemsLayout);
        }
        int height = 0;
        if (item != null) {
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = item.getMeasuredHeight();
        }
        return height > 0 ? height : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        float centerTop = (getHeight() - itemHeight) / 2f;
        if (count > 0) {
            // Draws one row beyond the visible half on each side, so rows sliding in at the edges
            // are drawn; with 5 visible, i runs from -3 to 3 over 7 slots.
            int half = visibleItems / 2 + 1;
            int slot = 0;
            for (int i = -half; i <= half; i++, slot++) {
                int index = currentItem + i;
                if (isCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    // On a non-cyclic wheel, rows before the first item or after the last are left
                    // blank, but the slot number still advances.
                    continue;
                }
                View cached = slot < recycledItems.size() ? recycledItems.get(slot) : null;
                View item = viewAdapter.getItem(index, cached, itemsLayout);
                if (item == null) {
                    continue;
                }
                while (recycledItems.size() <= slot) {
                    recycledItems.add(null);
                }
                recycledItems.set(slot, item);
                // Every row is forced to the view width and row height, laid out at the origin,
                // and then placed by translating the canvas.
                item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
                item.layout(0, 0, getWidth(), itemHeight);
                int save = canvas.save();
                canvas.translate(0, centerTop + i * itemHeight + scrollingOffset);
                item.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
        // 中间选中项的上下分割线
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Events are still consumed while disabled or empty, so they do not reach the views
            // beneath.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the drag once it has started.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // A release or cancel that the detector does not consume, and that leaves no fling
        // running, snaps the nearest row to the middle.
        if (!gestureDetector.onTouchEvent(event)
                && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && !isFling) {
            justify();
        }
        return true;
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            isFling = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector gives old minus new position, so the sign is flipped: a finger
            // moving down gives a positive delta and moves the items down.
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            isFling = true;
            // The Scroller starts at y 0 with almost no bounds; computeScroll turns its positions
            // into deltas, and doScroll stops it at a non-cyclic end.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
            invalidate();
            return true;
        }
    };

    /**
     * Moves the items by delta px; whole rows passed change the current item. Without cycling the
     * wheel stops at the first and the last item.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        // Example with 100 px rows: an offset of 130 gives shift 1 and remainder 30, so the item
        // one row earlier becomes current and the rows sit 30 px low. An offset of -160 gives
        // shift -2 and remainder 40.
        int shift = Math.round((float) scrollingOffset / itemHeight);
        int remainder = scrollingOffset - shift * itemHeight;
        int pos = currentItem - shift;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else {
            boolean atEnd = false;
            if (pos < 0) {
                pos = 0;
                atEnd = true;
            } else if (pos >= count) {
                pos = count - 1;
                atEnd = true;
            }
            // At an end, pulling past the first item (remainder above 0 at row 0) or past the last
            // (remainder below 0 at the last row) is dropped, so the wheel never moves beyond its
            // ends.
            if (atEnd || (pos == 0 && remainder > 0) || (pos == count - 1 && remainder < 0)) {
                remainder = 0;
                // A fling that reached the end has nothing left to move.
                if (isFling) {
                    scroller.forceFinished(true);
                    isFling = false;
                }
            }
        }
        // setCurrentItem clears scrollingOffset, so the remainder can only be stored after it.
        setCurrentItem(pos);
        scrollingOffset = remainder;
        invalidate();
    }

    /**
     * Brings the nearest item back to the middle row.
     */
    private void justify() {
        if (scrollingOffset != 0) {
            lastScrollY = 0;
            // Scrolls by the opposite of the offset; for example, an offset of 30 runs the
            // Scroller from 0 to -30, which computeScroll feeds back as deltas totalling -30.
            scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Only the change since the last frame is applied, since doScroll takes relative
            // moves.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                // A finished fling is followed by a snap. A finished snap stops here, because
                // isFling is already false.
                if (isFling) {
                    isFling = false;
                    justify();
                }
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
