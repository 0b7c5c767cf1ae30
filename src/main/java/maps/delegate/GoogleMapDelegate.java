/*
 * Binder interface for driving one map. It covers host lifecycle calls and camera moves and
 * animations from wrapped updates. It also has settings setters with matching getters, add methods
 * that return a delegate per overlay object, and setters for many listeners and callbacks. Camera
 * updates come from CameraUpdateFactoryDelegate, while projection and UI settings come back as
 * their own delegates.
 */
package maps.delegate;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;
import mapsinternal.CircleDelegate;
import mapsinternal.GroundOverlayDelegate;
import mapsinternal.IndoorBuildingDelegate;
import mapsinternal.MapCapabilitiesDelegate;
import mapsinternal.MarkerDelegate;
import mapsinternal.PolygonDelegate;
import mapsinternal.PolylineDelegate;
import mapsinternal.TileOverlayDelegate;

public interface GoogleMapDelegate extends IInterface {
    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    /**
     * Accepts null. setMapStyle and setMyLocationEnabled are the only setters here that return a
     * boolean.
     */
    boolean setMapStyle(@Nullable MapStyleOptions mapStyleOptions) throws RemoteException;

    /**
     * Every setOn... setter here accepts a null listener or callback, as does
     * setInfoWindowAdapter.
     */
    void setOnGroundOverlayClickListener(@Nullable GroundOverlayClickListener groundOverlayClickListener) throws RemoteException;

    /**
     * setTrafficEnabled, setBuildingsEnabled, setIndoorEnabled, setCompassEnabled and
     * setMyLocationEnabled each pair with an is... getter.
     */
    void setTrafficEnabled(boolean enabled) throws RemoteException;

    /**
     * The argument must be an update from CameraUpdateFactoryDelegate, still in its IObjectWrapper.
     */
    void animateCamera(@NonNull IObjectWrapper cameraUpdate) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable CameraMoveStartedListener cameraMoveStartedListener) throws RemoteException;

    /**
     * The callback's onMapReady takes a GoogleMapDelegate, which MapReadyCallbackStub rebuilds
     * from a binder.
     */
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    /**
     * getMaxZoomLevel and getMinZoomLevel return floats, and setMaxZoomPreference and
     * setMinZoomPreference take floats. resetMinMaxZoomPreference takes no arguments.
     */
    float getMaxZoomLevel() throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void onResume() throws RemoteException;

    @NonNull
    ProjectionDelegate getProjection() throws RemoteException;

    void setOnCameraIdleListener(@Nullable CameraIdleListener cameraIdleListener) throws RemoteException;

    /**
     * Like snapshot, takes a SnapshotReadyCallback, but also passes a bitmap wrapped in
     * IObjectWrapper, which may be null.
     */
    void snapshotIntoBitmap(SnapshotReadyCallback snapshotReadyCallback, @Nullable IObjectWrapper bitmap) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    MapCapabilitiesDelegate getMapCapabilities() throws RemoteException;

    void setOnMyLocationClickListener(@Nullable MyLocationClickListener myLocationClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable InfoWindowLongClickListener infoWindowLongClickListener) throws RemoteException;

    void setOnMapLongClickListener(@Nullable MapLongClickListener mapLongClickListener) throws RemoteException;

    /**
     * addGroundOverlay, addCircle, addPolyline, addPolygon, addTileOverlay and addMarker each take
     * an options object and return the matching mapsinternal delegate.
     */
    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    /**
     * This listener comes as an add and remove pair rather than a setter, and neither method marks
     * it nullable.
     */
    void addOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener mapCapabilitiesChangedListener) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeListener indoorStateChangeListener) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    void setMinZoomPreference(float minZoom) throws RemoteException;

    /**
     * The map type is a plain int, the same type setMapType takes.
     */
    int getMapType() throws RemoteException;

    void setOnPolylineClickListener(@Nullable PolylineClickListener polylineClickListener) throws RemoteException;

    /**
     * Accepts null bounds.
     */
    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds latLngBounds) throws RemoteException;

    void setOnMarkerDragListener(@Nullable MarkerDragListener markerDragListener) throws RemoteException;

    /**
     * Both camera methods take the wrapped update. The WithCallback forms add a nullable
     * AnimateCameraCallback, and only the animate form adds an int durationMs.
     */
    void moveCamera(@NonNull IObjectWrapper cameraUpdate) throws RemoteException;

    boolean setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener infoWindowClickListener) throws RemoteException;

    CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void stopAnimation() throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable MyLocationButtonClickListener myLocationButtonClickListener) throws RemoteException;

    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    void setOnCameraMoveListener(@Nullable CameraMoveListener cameraMoveListener) throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void onDestroy() throws RemoteException;

    void animateCameraWithCallback(IObjectWrapper cameraUpdate, int durationMs, @Nullable AnimateCameraCallback animateCameraCallback) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable CameraMoveCanceledListener cameraMoveCanceledListener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable MyLocationChangeListener myLocationChangeListener) throws RemoteException;

    void clear() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    void setOnCameraChangeListener(@Nullable CameraChangeListener cameraChangeListener) throws RemoteException;

    /**
     * The four ints go left, top, right, bottom.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnPolygonClickListener(@Nullable PolygonClickListener polygonClickListener) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    /**
     * Returns an IndoorBuildingDelegate, and setOnIndoorStateChangeListener takes the matching
     * listener.
     */
    IndoorBuildingDelegate getFocusedBuilding() throws RemoteException;

    void onPause() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    void removeOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener mapCapabilitiesChangedListener) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void onStart() throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable InfoWindowCloseListener infoWindowCloseListener) throws RemoteException;

    /**
     * The source's activate method receives a LocationChangedListener, and its deactivate takes no
     * arguments.
     */
    void setLocationSource(@Nullable LocationSourceDelegate locationSourceDelegate) throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void setOnPoiClickListener(@Nullable PoiClickListener poiClickListener) throws RemoteException;

    void setOnMapClickListener(@Nullable MapClickListener mapClickListener) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    @NonNull
    Location getMyLocation() throws RemoteException;

    /**
     * Takes only the callback, with no bitmap wrapper.
     */
    void snapshot(SnapshotReadyCallback snapshotReadyCallback) throws RemoteException;

    void setOnMarkerClickListener(@Nullable MarkerClickListener markerClickListener) throws RemoteException;

    /**
     * Unlike onEnterAmbient, takes no Bundle.
     */
    void onExitAmbient() throws RemoteException;

    void setOnCircleClickListener(@Nullable CircleClickListener circleClickListener) throws RemoteException;

    void onEnterAmbient(@NonNull Bundle bundle) throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    @NonNull
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void setOnMapLoadedCallback(@Nullable MapLoadedCallback mapLoadedCallback) throws RemoteException;

    /**
     * Accepts a null description.
     */
    void setContentDescription(@Nullable String description) throws RemoteException;

    void moveCameraWithCallback(IObjectWrapper cameraUpdate, @Nullable AnimateCameraCallback animateCameraCallback) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;
}
