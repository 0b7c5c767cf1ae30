/*
 * Binder callback handed a GoogleMapDelegate through onMapReady.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException;
}
