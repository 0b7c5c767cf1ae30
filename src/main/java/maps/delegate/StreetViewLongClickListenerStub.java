/*
 * Receives binder calls under the panorama long click listener descriptor and turns transaction
 * code 1 into an onStreetViewPanoramaLongClick call with the decoded orientation.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import mapsinternal.BinderStub;
import mapsinternal.ParcelCodec;

public abstract class StreetViewLongClickListenerStub extends BinderStub implements StreetViewLongClickListener {
    public StreetViewLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The orientation is built through StreetViewPanoramaOrientation.CREATOR from the
            // incoming parcel.
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) ParcelCodec.readTypedObject(parcel,
                    StreetViewPanoramaOrientation.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            onStreetViewPanoramaLongClick(orientation);
        } else {
            return false;
        }
        // Written only after onStreetViewPanoramaLongClick returns, and other codes return false
        // with no reply.
        reply.writeNoException();
        return true;
    }
}
