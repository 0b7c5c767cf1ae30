/*
 * Binder callback taking a MarkerDelegate and returning a boolean, which MarkerClickListenerStub
 * writes into the reply.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import mapsinternal.MarkerDelegate;

public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate marker) throws RemoteException;
}
