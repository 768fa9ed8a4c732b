// Stand-in for the AMap location SDK (listener): the served jar contacts AMap hosts and loads native code.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
