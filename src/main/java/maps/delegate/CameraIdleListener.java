/*
 * Binder callback with a single no-argument method, onCameraIdle.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraIdleListener extends IInterface {
    void onCameraIdle() throws RemoteException;
}
