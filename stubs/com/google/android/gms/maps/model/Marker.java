// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView):
// a marker on the map, with its position, title and the app's tag.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private String title;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
