/*
 * Binder callback with a single no-argument method, onMapLoaded.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapLoadedCallback extends IInterface {
    void onMapLoaded() throws RemoteException;
}
