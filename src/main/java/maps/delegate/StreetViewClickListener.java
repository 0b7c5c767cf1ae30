/*
 * Binder callback interface taking a StreetViewPanoramaOrientation through
 * onStreetViewPanoramaClick, fed by StreetViewClickListenerStub.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface StreetViewClickListener extends IInterface {
    void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;
}
