/*
 * Receives binder calls under the camera move listener descriptor and maps transaction code 1,
 * which carries no arguments, to onCameraMove.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;

public abstract class CameraMoveListenerStub extends BinderStub implements CameraMoveListener {
    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onCameraMove();
        } else {
            // Other codes return false with no reply written.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
