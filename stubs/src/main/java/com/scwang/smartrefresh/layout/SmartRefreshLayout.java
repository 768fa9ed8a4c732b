// Stand-in for SmartRefreshLayout 1.x (not served: JCenter only): a small working refresh layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A FrameLayout around its content. Pulling the content down past its top (or calling autoRefresh)
 * shows the header and calls the OnRefreshListener; pulling it up past its end while load-more is
 * enabled (or calling autoLoadMore) shows the footer and calls the OnLoadMoreListener. finishRefresh
 * and finishLoadMore hide them again. Header and footer come from the static default creators.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View headerView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableAutoLoadMore = true;
    private float dragRate = 0.5f;
    private boolean refreshing;
    private boolean loading;

    /** Runs delayed finishes also while the layout is not attached to a window. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** Indicator offset (after dragRate) a pull must pass to start a refresh or load-more. */
    private final float triggerOffset;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerOffset = 60 * getResources().getDisplayMetrics().density;
        if (sHeaderCreator != null) {
            headerView = addIndicator(sHeaderCreator.createRefreshHeader(context, this), Gravity.TOP);
        }
        if (sFooterCreator != null) {
            footerView = addIndicator(sFooterCreator.createRefreshFooter(context, this), Gravity.BOTTOM);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Starts a refresh unless one runs: shows the header and calls the OnRefreshListener. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        showIndicator(headerView);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more while enabled and none runs: shows the footer and calls the OnLoadMoreListener. */
    public boolean autoLoadMore() {
        if (loading || !enableLoadMore) {
            return false;
        }
        loading = true;
        showIndicator(footerView);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(this::finishLoadMore, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        float offset = (ev.getY() - downY) * dragRate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null && !refreshing && !loading
                        && ((offset > 0 && canPullDown()) || (offset < 0 && canPullUp()))) {
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (offset > triggerOffset && canPullDown()) {
                        autoRefresh();
                    } else if (offset < -triggerOffset && canPullUp()) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** The content is at its top. */
    private boolean canPullDown() {
        View content = getContent();
        return content != null && !content.canScrollVertically(-1);
    }

    /** Load-more is enabled and the content is at its end (and, if required, taller than the layout). */
    private boolean canPullUp() {
        View content = getContent();
        return enableLoadMore && content != null && !content.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    /** The first child that is neither header nor footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private View addIndicator(Object indicator, int gravity) {
        if (!(indicator instanceof View)) {
            return null;
        }
        View view = (View) indicator;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void showIndicator(View indicator) {
        if (indicator != null) {
            indicator.setVisibility(VISIBLE);
            // Children inflated after the constructor would otherwise be drawn over it.
            indicator.bringToFront();
        }
    }
}
