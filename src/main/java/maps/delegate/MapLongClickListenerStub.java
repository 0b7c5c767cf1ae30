/*
 * Receives binder calls under the map long click listener descriptor and turns transaction code 1
 * into an onMapLongClick call with the decoded LatLng.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapsinternal.BinderStub;
import mapsinternal.ParcelCodec;

public abstract class MapLongClickListenerStub extends BinderStub implements MapLongClickListener {
    public MapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The LatLng is built through its CREATOR from the incoming parcel.
            LatLng latLng = (LatLng) ParcelCodec.readTypedObject(parcel, LatLng.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            onMapLongClick(latLng);
        } else {
            return false;
        }
        // Written only after onMapLongClick returns, and other codes return false with no reply.
        reply.writeNoException();
        return true;
    }
}
