// Stand-in for CheckVersionLib (ForceUpdateListener): the library is not served.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
