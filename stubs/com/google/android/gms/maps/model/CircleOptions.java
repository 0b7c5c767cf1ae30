// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView):
// what a new circle is made with.
package com.google.android.gms.maps.model;

public final class CircleOptions {

    LatLng center;
    double radius;
    float strokeWidth = 10;
    int strokeColor = 0xff000000;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double meters) {
        radius = meters;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }
}
