package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import annotation.NotNull;
import dynamicwrap.ObjectWrapper;

/**
 * Every method returns its camera update inside an ObjectWrapper. GoogleMapDelegate's moveCamera
 * and animateCamera methods take updates in that wrapped form.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @NotNull
    ObjectWrapper newCameraPosition(@NotNull CameraPosition cameraPosition) throws RemoteException;

    @NotNull
    ObjectWrapper newLatLng(@NotNull LatLng latLng) throws RemoteException;

    @NotNull
    ObjectWrapper newLatLngBounds(@NotNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    /**
     * Unlike newLatLngBounds, this one also takes an explicit width and height along with the
     * padding.
     */
    @NotNull
    ObjectWrapper newLatLngBoundsWithPadding(@NotNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    @NotNull
    ObjectWrapper newLatLngZoom(@NotNull LatLng latLng, float zoom) throws RemoteException;

    @NotNull
    ObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NotNull
    ObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * The focus is given as integer coordinates, while the zoom amount is a float.
     */
    @NotNull
    ObjectWrapper zoomByAt(float amount, int focusX, int focusY) throws RemoteException;

    @NotNull
    ObjectWrapper zoomIn() throws RemoteException;

    @NotNull
    ObjectWrapper zoomOut() throws RemoteException;

    @NotNull
    ObjectWrapper zoomTo(float zoom) throws RemoteException;
}
