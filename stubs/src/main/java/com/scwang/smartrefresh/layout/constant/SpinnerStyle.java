// Stand-in for SmartRefreshLayout 1.x (not served: JCenter only): how a header or footer follows the content.
package com.scwang.smartrefresh.layout.constant;

/**
 * Translate: the indicator moves with the content (the default); Scale: it stretches into place.
 */
public enum SpinnerStyle {
    Translate,
    Scale
}
