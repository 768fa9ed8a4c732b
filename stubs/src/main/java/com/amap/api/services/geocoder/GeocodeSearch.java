// Stand-in for the AMap search SDK (GeocodeSearch): the served jar needs an API key and the network; reverse geocoding names the nearest place of the local list.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.Collections;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper with code 1000 and the place of the list nearest to the query point. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        LocalPlaces.Place nearest = null;
        double best = Double.MAX_VALUE;
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            double d = LocalPlaces.distance(point.getLatitude(), point.getLongitude(), p.lat, p.lng);
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        final RegeocodeAddress address = nearest == null ? null : new RegeocodeAddress(
                nearest.city + nearest.district + nearest.address, nearest.city, nearest.district,
                Collections.singletonList(new PoiItem(nearest.id, new LatLonPoint(nearest.lat, nearest.lng),
                        nearest.name, nearest.address)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
                }
            }
        });
    }
}
