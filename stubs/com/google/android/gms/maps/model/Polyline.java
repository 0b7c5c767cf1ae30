// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView):
// a line through points on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
