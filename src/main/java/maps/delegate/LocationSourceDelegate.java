/*
 * Binder interface whose activate receives a LocationChangedListener and whose deactivate takes no
 * arguments.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface LocationSourceDelegate extends IInterface {
    void activate(LocationChangedListener locationChangedListener) throws RemoteException;

    void deactivate() throws RemoteException;
}
