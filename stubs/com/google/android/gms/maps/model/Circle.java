// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView):
// a circle on the map, whose radius the app may change.
package com.google.android.gms.maps.model;

public final class Circle {

    private final LatLng center;
    private double radius;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double meters) {
        radius = meters;
    }
}
