/*
 * Binder callback interface taking a StreetViewPanoramaOrientation through
 * onStreetViewPanoramaLongClick, fed by StreetViewLongClickListenerStub.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface StreetViewLongClickListener extends IInterface {
    void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;
}
