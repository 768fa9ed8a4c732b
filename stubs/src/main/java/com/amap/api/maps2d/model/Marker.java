// Stand-in for the AMap 2D map SDK (Marker): the served jar cannot run here.
package com.amap.api.maps2d.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
