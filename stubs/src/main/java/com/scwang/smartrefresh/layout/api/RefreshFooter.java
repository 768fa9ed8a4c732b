// Stand-in for SmartRefreshLayout 1.x (not served: JCenter only): marks the view shown while loading more.
package com.scwang.smartrefresh.layout.api;

/**
 * A footer is shown at the bottom of the layout while a load-more runs. Implementations are Views.
 */
public interface RefreshFooter {
}
