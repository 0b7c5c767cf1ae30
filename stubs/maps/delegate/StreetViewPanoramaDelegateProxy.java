// Stand-in for the caller's side of the Street View panorama that the map renderer (Google Play
// services, a host program this build does not have) runs in its own process: it keeps the
// renderer's binder, and every call fails with RemoteException, as a call to a renderer that is
// not there does.
package maps.delegate;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

public class StreetViewPanoramaDelegateProxy implements StreetViewPanoramaDelegate {
    private final IBinder remote;

    public StreetViewPanoramaDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * An AIDL proxy writes each call's arguments into a Parcel and sends them with
     * remote.transact. This stub never transacts on remote and uses it only in asBinder, so even a
     * live renderer binder receives no call.
     */
    private static RemoteException absent() {
        return new RemoteException("The map renderer (Google Play services) is not available");
    }

    @Override
    public void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException {
        throw absent();
    }

    @Override
    public StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        throw absent();
    }

    @Override
    public StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isPanningGesturesEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isStreetNamesEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isUserNavigationEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public boolean isZoomGesturesEnabled() throws RemoteException {
        throw absent();
    }

    @Override
    public IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException {
        throw absent();
    }

    @Override
    public StreetViewPanoramaOrientation getPanoramaOrientation(IObjectWrapper point) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnStreetViewPanoramaCameraListener(StreetViewCameraListener streetViewCameraListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnStreetViewPanoramaClickListener(StreetViewClickListener streetViewClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnStreetViewPanoramaLocationListener(StreetViewLocationCallback streetViewLocationCallback) throws RemoteException {
        throw absent();
    }

    @Override
    public void setOnStreetViewPanoramaLongClickListener(StreetViewLongClickListener streetViewLongClickListener) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPanningGesturesEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPosition(LatLng latLng) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPositionWithId(String panoramaId) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPositionWithRadius(LatLng latLng, int radius) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPositionWithRadiusAndSource(LatLng latLng, int radius, StreetViewSource streetViewSource) throws RemoteException {
        throw absent();
    }

    @Override
    public void setPositionWithSource(LatLng latLng, StreetViewSource streetViewSource) throws RemoteException {
        throw absent();
    }

    @Override
    public void setStreetNamesEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        throw absent();
    }
}
