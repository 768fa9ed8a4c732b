// Stand-in for the AMap 2D map SDK (BitmapDescriptor): the served jar cannot run here.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
