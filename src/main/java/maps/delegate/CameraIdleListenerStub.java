/*
 * Receives binder calls under the camera idle listener descriptor and maps transaction code 1,
 * which carries no arguments, to onCameraIdle.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;

public abstract class CameraIdleListenerStub extends BinderStub implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onCameraIdle();
        } else {
            // Other codes return false with no reply written.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
