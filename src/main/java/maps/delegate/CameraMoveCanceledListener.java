/*
 * Binder callback with a single no-argument method, onCameraMoveCanceled.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled() throws RemoteException;
}
