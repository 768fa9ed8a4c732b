// Stand-in for the AMap location SDK (AMapLocationClient): the served jar contacts AMap hosts and loads native code; this one reports a set location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * After startLocation() the listener gets, on the main looper, the location named by the system
 * property "amap.location" ("lat,lng,city,address,poiName"; default DEFAULT_LOCATION) with error
 * code 0, then again every option interval until stopLocation() (only once when the option asks
 * for the latest single fix).
 */
public class AMapLocationClient {
    public static final String DEFAULT_LOCATION = "39.903179,116.397755,北京市,北京市东城区东长安街,天安门广场";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            // The listener may have called stopLocation().
            if (started && !option.isOnceLocationLatest()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        String[] parts = System.getProperty("amap.location", DEFAULT_LOCATION).split(",", 5);
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setCity(parts.length > 2 ? parts[2] : "");
        location.setAddress(parts.length > 3 ? parts[3] : "");
        location.setPoiName(parts.length > 4 ? parts[4] : "");
        location.setTime(System.currentTimeMillis());
        location.setErrorCode(0);
        return location;
    }
}
