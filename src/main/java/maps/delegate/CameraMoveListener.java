/*
 * Binder callback with a single no-argument method, onCameraMove.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveListener extends IInterface {
    void onCameraMove() throws RemoteException;
}
