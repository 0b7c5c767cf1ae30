/*
 * Binder callback that receives a StreetViewPanoramaDelegate, which StreetViewReadyCallbackStub
 * builds from an incoming binder.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException;
}
