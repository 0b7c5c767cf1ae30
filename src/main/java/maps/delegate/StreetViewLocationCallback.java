/*
 * Binder callback whose onLocationChanged takes a StreetViewPanoramaLocation, accepted by
 * setOnStreetViewPanoramaLocationListener.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface StreetViewLocationCallback extends IInterface {
    void onLocationChanged(StreetViewPanoramaLocation streetViewPanoramaLocation) throws RemoteException;
}
