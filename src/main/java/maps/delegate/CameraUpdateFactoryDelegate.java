/*
 * Binder interface that produces camera updates from a target position, bounds, scroll offsets or
 * zoom values.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Every method returns its camera update inside an IObjectWrapper. GoogleMapDelegate's moveCamera
 * and animateCamera methods take updates in that wrapped form.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Takes bounds with a single int padding, and newLatLngBoundsWithPadding adds an int width and
     * height before the padding.
     */
    @NonNull
    IObjectWrapper newLatLngBounds(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLngBoundsWithPadding(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    /**
     * Combines a target LatLng with a float zoom in one update.
     */
    @NonNull
    IObjectWrapper newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    /**
     * Two float offsets, x first.
     */
    @NonNull
    IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull
    IObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * Takes the same float amount as zoomBy plus an int focus point, x before y.
     */
    @NonNull
    IObjectWrapper zoomByAt(float amount, int focusX, int focusY) throws RemoteException;

    /**
     * zoomIn and zoomOut take no arguments, unlike zoomBy and zoomTo.
     */
    @NonNull
    IObjectWrapper zoomIn() throws RemoteException;

    @NonNull
    IObjectWrapper zoomOut() throws RemoteException;

    @NonNull
    IObjectWrapper zoomTo(float zoom) throws RemoteException;
}
