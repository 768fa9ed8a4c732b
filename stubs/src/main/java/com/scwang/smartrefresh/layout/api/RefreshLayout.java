// Stand-in for SmartRefreshLayout 1.x (not served: JCenter only): the layout type the listeners and creators receive.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh layout offers to its listeners and to the default header and footer creators.
 */
public interface RefreshLayout {

    /** Indicator offset per finger offset while pulling. */
    RefreshLayout setDragRate(float rate);

    /** false: pulling up loads more only when the content is taller than the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Ends the refresh state and hides the header. */
    RefreshLayout finishRefresh();

    /** Ends the load-more state and hides the footer. */
    RefreshLayout finishLoadMore();

    /** Same as finishLoadMore(), after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
