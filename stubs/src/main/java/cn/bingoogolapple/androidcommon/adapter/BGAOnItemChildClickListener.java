// Stand-in for BGA adapter (served 1.2.0 is built on the support library, not androidx): click on a row's child.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
