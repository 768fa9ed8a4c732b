// Stand-in for the AMap search SDK: its queries need the network; they are answered from the place list in /amap/places.json (a resource beside these classes).
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {
    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final String district;
        public final String city;
        public final double lat;
        public final double lng;

        Place(JSONObject o) throws JSONException {
            id = o.getString("id");
            name = o.getString("name");
            address = o.getString("address");
            district = o.getString("district");
            city = o.getString("city");
            lat = o.getDouble("lat");
            lng = o.getDouble("lng");
        }
    }

    private static List<Place> places;

    private LocalPlaces() {
    }

    /**
     * Reads /amap/places.json on the first call only and keeps the list for later calls. A missing
     * resource gives an empty list. A read failure, malformed JSON or a place lacking any of its
     * seven keys throws IllegalStateException.
     */
    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = LocalPlaces.class.getResourceAsStream("/amap/places.json")) {
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                    for (int i = 0; i < array.length(); i++) {
                        list.add(new Place(array.getJSONObject(i)));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read /amap/places.json", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Haversine distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
