// Stand-in for Google Maps' GoogleMap (see MapView): keeps the markers, circles and polylines the app
// adds and the camera it moves, works out the visible region from the camera and the view's size in
// Web Mercator, and tells the camera-idle listener after each move. Draws nothing.
package com.google.android.gms.maps;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final double TILE_DP = 256;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private float maxZoom = MAX_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only stored: nothing in this stub ever calls it, whereas Google Maps calls it when the user
     * taps a marker.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /**
     * Only stored and never asked for a view here; Google Maps calls the adapter when a marker's
     * info window opens.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = Math.min(MAX_ZOOM, zoom);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Sets the flag without checking the location permission; Google Maps throws a
     * SecurityException when neither location permission is granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, circle and polyline. */
    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = apply(update);
        if (cameraIdleListener != null) {
            OnCameraIdleListener listener = cameraIdleListener;
            view.postToMain(listener::onCameraIdle);
        }
    }

    /** Nothing is drawn, so the animation ends at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        double[] size = viewSizeDp();
        double world = TILE_DP * Math.pow(2, camera.zoom);
        double cx = x(camera.target.longitude), cy = y(camera.target.latitude);
        double halfW = size[0] / 2 / world, halfH = size[1] / 2 / world;
        LatLng sw = new LatLng(latitude(Math.min(1, cy + halfH)), longitude(cx - halfW));
        LatLng ne = new LatLng(latitude(Math.max(0, cy - halfH)), longitude(cx + halfW));
        return new Projection(new VisibleRegion(new LatLngBounds(sw, ne)));
    }

    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds == null) {
            return new CameraPosition(update.target, clampZoom(update.zoom));
        }
        LatLngBounds b = update.bounds;
        double west = x(b.southwest.longitude), east = x(b.northeast.longitude);
        if (east < west) east += 1;
        double north = y(b.northeast.latitude), south = y(b.southwest.latitude);
        // Google Maps throws if bounds are applied before the map has been laid out; here they are
        // fitted to the screen's size instead.
        double[] size = viewSizeDp();
        double padding = update.padding / density();
        double w = Math.max(1, size[0] - 2 * padding), h = Math.max(1, size[1] - 2 * padding);
        double spanX = east - west, spanY = south - north;
        float zoom = maxZoom;
        if (spanX > 0 || spanY > 0) {
            double scale = Math.min(spanX > 0 ? w / (TILE_DP * spanX) : Double.MAX_VALUE,
                    spanY > 0 ? h / (TILE_DP * spanY) : Double.MAX_VALUE);
            zoom = (float) (Math.log(scale) / Math.log(2));
        }
        LatLng center = new LatLng(latitude((north + south) / 2), longitude((west + east) / 2));
        return new CameraPosition(center, clampZoom(zoom));
    }

    private float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoom, zoom));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** The view's size in dp; before layout, the screen's. */
    private double[] viewSizeDp() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int w = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        return new double[]{w / metrics.density, h / metrics.density};
    }

    // Web Mercator, as fractions of the world's width: x east from -180, y south from the top.
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        double lon = x * 360 - 180;
        return ((lon + 540) % 360) - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
