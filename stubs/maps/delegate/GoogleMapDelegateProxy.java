// Stand-in for the caller's side of the map that the map renderer (Google Play services, a host
// program this build does not have) runs in its own process: it keeps the renderer's binder, and
// every call fails with RemoteException, as a call to a renderer that is not there does.
package maps.delegate;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import mapsinternal.CircleDelegate;
import mapsinternal.GroundOverlayDelegate;
import mapsinternal.IndoorBuildingDelegate;
import mapsinternal.MapCapabilitiesDelegate;
import mapsinternal.MarkerDelegate;
import mapsinternal.PolygonDelegate;
import mapsinternal.PolylineDelegate;
import mapsinternal.TileOverlayDelegate;

/**
 * Every method here throws a new RemoteException from absent() without using the binder, which
 * only asBinder returns. A real AIDL proxy would instead write each call's arguments into a Parcel
 * and send it through the binder's transact. So in this stub no call reaches another process, no
 * value such as a zoom level, map type or camera position is ever returned, and no listener or
 * callback passed in is kept or called.
 */
public class GoogleMapDelegateProxy implements GoogleMapDelegate {
    private final IBinder remote;

    public GoogleMapDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static RemoteException absent() {
        return new RemoteException("The map renderer (Google Play services) is not available");
    }

    @Override
    public void onCreate(Bundle bundle) throws RemoteException {
        throw absent();
    }

    @Override
    public boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnGroundOverlayClickListener(GroundOverlayClickListener groundOverlayClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setTrafficEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnCameraMoveStartedListener(CameraMoveStartedListener cameraMoveStartedListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        throw absent();
    }

    @Override
    public float getMaxZoomLevel() throws RemoteException {
        throw absent();
    }

    @Override
    public void setBuildingsEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void onResume() throws RemoteException {
        throw absent();
    }

    @Override
    public ProjectionDelegate getProjection() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnCameraIdleListener(CameraIdleListener cameraIdleListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void snapshotIntoBitmap(SnapshotReadyCallback snapshotReadyCallback, IObjectWrapper bitmap) throws RemoteException {
        throw absent();
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) throws RemoteException {
        throw absent();
    }

    @Override
    public MapCapabilitiesDelegate getMapCapabilities() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMyLocationClickListener(MyLocationClickListener myLocationClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnInfoWindowLongClickListener(InfoWindowLongClickListener infoWindowLongClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMapLongClickListener(MapLongClickListener mapLongClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public void addOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener mapCapabilitiesChangedListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnIndoorStateChangeListener(IndoorStateChangeListener indoorStateChangeListener) throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isTrafficEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public void setMinZoomPreference(float minZoom) throws RemoteException {
        throw absent();
    }

    @Override
    public int getMapType() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnPolylineClickListener(PolylineClickListener polylineClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMarkerDragListener(MarkerDragListener markerDragListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException {
        throw absent();
    }

    @Override
    public boolean setMyLocationEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnInfoWindowClickListener(InfoWindowClickListener infoWindowClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public void setIndoorEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void setCompassEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void stopAnimation() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMyLocationButtonClickListener(MyLocationButtonClickListener myLocationButtonClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setMaxZoomPreference(float maxZoom) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnCameraMoveListener(CameraMoveListener cameraMoveListener) throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isBuildingsEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public void setMapType(int mapType) throws RemoteException {
        throw absent();
    }

    @Override
    public void onDestroy() throws RemoteException {
        throw absent();
    }

    @Override
    public void animateCameraWithCallback(IObjectWrapper cameraUpdate, int durationMs, AnimateCameraCallback animateCameraCallback) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnCameraMoveCanceledListener(CameraMoveCanceledListener cameraMoveCanceledListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMyLocationChangeListener(MyLocationChangeListener myLocationChangeListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void clear() throws RemoteException {
        throw absent();
    }

    @Override
    public float getMinZoomLevel() throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isIndoorEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnCameraChangeListener(CameraChangeListener cameraChangeListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnPolygonClickListener(PolygonClickListener polygonClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public IndoorBuildingDelegate getFocusedBuilding() throws RemoteException {
        throw absent();
    }

    @Override
    public void onPause() throws RemoteException {
        throw absent();
    }

    @Override
    public void resetMinMaxZoomPreference() throws RemoteException {
        throw absent();
    }

    @Override
    public void removeOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener mapCapabilitiesChangedListener) throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isMyLocationEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public void onStart() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnInfoWindowCloseListener(InfoWindowCloseListener infoWindowCloseListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setLocationSource(LocationSourceDelegate locationSourceDelegate) throws RemoteException {
        throw absent();
    }

    @Override
    public void onStop() throws RemoteException {
        throw absent();
    }

    @Override
    public void onLowMemory() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnPoiClickListener(PoiClickListener poiClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMapClickListener(MapClickListener mapClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) throws RemoteException {
        throw absent();
    }

    @Override
    public Location getMyLocation() throws RemoteException {
        throw absent();
    }

    @Override
    public void snapshot(SnapshotReadyCallback snapshotReadyCallback) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMarkerClickListener(MarkerClickListener markerClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void onExitAmbient() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnCircleClickListener(CircleClickListener circleClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void onEnterAmbient(Bundle bundle) throws RemoteException {
        throw absent();
    }

    @Override
    public MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException {
        throw absent();
    }

    @Override
    public UiSettingsDelegate getUiSettings() throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnMapLoadedCallback(MapLoadedCallback mapLoadedCallback) throws RemoteException {
        throw absent();
    }

    @Override
    public void setContentDescription(String description) throws RemoteException {
        throw absent();
    }

    @Override
    public void moveCameraWithCallback(IObjectWrapper cameraUpdate, AnimateCameraCallback animateCameraCallback) throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isCompassEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public CameraPosition getCameraPosition() throws RemoteException {
        throw absent();
    }
}
