/*
 * Receives binder calls under the panorama click listener descriptor and turns transaction code 1
 * into an onStreetViewPanoramaClick call with the decoded orientation.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import mapsinternal.BinderStub;
import mapsinternal.ParcelCodec;

public abstract class StreetViewClickListenerStub extends BinderStub implements StreetViewClickListener {
    public StreetViewClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The orientation is built through StreetViewPanoramaOrientation.CREATOR from the
            // incoming parcel.
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) ParcelCodec.readTypedObject(parcel,
                    StreetViewPanoramaOrientation.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            onStreetViewPanoramaClick(orientation);
        } else {
            return false;
        }
        // Written only after onStreetViewPanoramaClick returns, and other codes return false with
        // no reply.
        reply.writeNoException();
        return true;
    }
}
