// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView):
// the region the camera shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
