/*
 * Receives binder calls under the camera change listener descriptor and turns transaction code 1
 * into an onCameraChange call with the decoded CameraPosition.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import mapsinternal.BinderStub;
import mapsinternal.ParcelCodec;

public abstract class CameraChangeListenerStub extends BinderStub implements CameraChangeListener {
    public CameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            CameraPosition cameraPosition = (CameraPosition) ParcelCodec.readTypedObject(parcel, CameraPosition.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            onCameraChange(cameraPosition);
        } else {
            // Any other code returns false without writing a reply.
            return false;
        }
        // The no-exception header is written only once onCameraChange returns normally.
        reply.writeNoException();
        return true;
    }
}
