package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import annotation.MayBeNull;
import annotation.NotNull;
import dynamicwrap.ObjectWrapper;
import nullness.NullAllowed;

/**
 * Street View panorama control over Binder. Every call can throw RemoteException.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The duration is a long, unlike the int duration in
     * GoogleMapDelegate.animateCameraWithCallback.
     */
    void animateTo(@NotNull StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;

    @NotNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @NotNull
    StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * May return null, unlike getPanoramaOrientation, which never returns null.
     */
    @MayBeNull
    ObjectWrapper orientationToPoint(@NotNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    @NotNull
    StreetViewPanoramaOrientation getPanoramaOrientation(@NotNull ObjectWrapper point) throws RemoteException;

    /**
     * Null is accepted for each of the four panorama listener setters.
     */
    void setOnStreetViewPanoramaCameraListener(@NullAllowed StreetViewCameraListener streetViewCameraListener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@NullAllowed StreetViewClickListener streetViewClickListener) throws RemoteException;

    void setOnStreetViewPanoramaLocationListener(@NullAllowed StreetViewLocationCallback streetViewLocationCallback) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@NullAllowed StreetViewLongClickListener streetViewLongClickListener) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    void setPosition(@NotNull LatLng latLng) throws RemoteException;

    /**
     * Positions the panorama by id instead of by LatLng.
     */
    void setPositionWithId(@NotNull String panoramaId) throws RemoteException;

    void setPositionWithRadius(@NotNull LatLng latLng, int radius) throws RemoteException;

    /**
     * The source may be null. The radius is an int.
     */
    void setPositionWithRadiusAndSource(@NotNull LatLng latLng, int radius, @NullAllowed StreetViewSource streetViewSource) throws RemoteException;

    void setPositionWithSource(@NotNull LatLng latLng, @NullAllowed StreetViewSource streetViewSource) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
}
