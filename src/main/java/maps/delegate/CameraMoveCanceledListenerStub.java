/*
 * Receives binder calls under the camera move canceled listener descriptor and maps transaction
 * code 1, which carries no arguments, to onCameraMoveCanceled.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;

public abstract class CameraMoveCanceledListenerStub extends BinderStub implements CameraMoveCanceledListener {
    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onCameraMoveCanceled();
        } else {
            // Other codes return false with no reply written.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
