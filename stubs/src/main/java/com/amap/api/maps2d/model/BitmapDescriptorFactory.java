// Stand-in for the AMap 2D map SDK (BitmapDescriptorFactory): the served jar cannot run here.
package com.amap.api.maps2d.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
