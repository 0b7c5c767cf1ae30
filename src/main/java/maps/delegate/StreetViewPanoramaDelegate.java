/*
 * Binder interface for one Street View panorama. It covers camera animation and reads, position
 * setting by coordinates or panorama id, and gesture and street-name toggles with matching
 * getters. It also converts between points and orientations and has four nullable listener
 * setters. Screen points cross the binder as IObjectWrapper values.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The duration is a long here, while GoogleMapDelegate's animateCameraWithCallback takes an
     * int.
     */
    void animateTo(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;

    @NonNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @NonNull
    StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    /**
     * Each is... getter pairs with a set...Enabled method further down.
     */
    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    @Nullable
    IObjectWrapper orientationToPoint(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    @NonNull
    StreetViewPanoramaOrientation getPanoramaOrientation(@NonNull IObjectWrapper point) throws RemoteException;

    void setOnStreetViewPanoramaCameraListener(@Nullable StreetViewCameraListener streetViewCameraListener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@Nullable StreetViewClickListener streetViewClickListener) throws RemoteException;

    void setOnStreetViewPanoramaLocationListener(@Nullable StreetViewLocationCallback streetViewLocationCallback) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@Nullable StreetViewLongClickListener streetViewLongClickListener) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * The position setters take a LatLng, optionally with an int radius, an optional
     * StreetViewSource or both, and setPositionWithId takes a panorama id string instead.
     */
    void setPosition(@NonNull LatLng latLng) throws RemoteException;

    void setPositionWithId(@NonNull String panoramaId) throws RemoteException;

    void setPositionWithRadius(@NonNull LatLng latLng, int radius) throws RemoteException;

    void setPositionWithRadiusAndSource(@NonNull LatLng latLng, int radius, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
}
