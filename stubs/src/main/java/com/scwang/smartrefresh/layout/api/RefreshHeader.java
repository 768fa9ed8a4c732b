// Stand-in for SmartRefreshLayout 1.x (not served: JCenter only): marks the view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

/**
 * A header is shown at the top of the layout while a refresh runs. Implementations are Views.
 */
public interface RefreshHeader {
}
