// Stand-in for the AMap search SDK (Inputtips): the served jar needs an API key and the network; tips come from the local place list.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * requestInputtipsAsyn() answers on the main looper with code 1000 and the places whose name,
 * district or address contains the keyword (only those of the query's city when it is limited to
 * its city).
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            if (query.getCityLimit() && query.getCity() != null && !query.getCity().isEmpty()
                    && !p.city.contains(query.getCity()) && !query.getCity().contains(p.city)) {
                continue;
            }
            if (p.name.contains(keyword) || p.district.contains(keyword) || p.address.contains(keyword)) {
                tips.add(new Tip(p.id, p.name, p.district, p.address, new LatLonPoint(p.lat, p.lng)));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }
}
