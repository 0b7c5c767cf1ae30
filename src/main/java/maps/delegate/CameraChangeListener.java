/*
 * Binder callback interface that takes a CameraPosition through onCameraChange, fed by
 * CameraChangeListenerStub.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeListener extends IInterface {
    void onCameraChange(CameraPosition cameraPosition) throws RemoteException;
}
