/*
 * Receives binder calls under the map ready callback descriptor. For code 1 it turns the incoming
 * binder into a GoogleMapDelegate before calling onMapReady.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;
import mapsinternal.ParcelCodec;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = parcel.readStrongBinder();
            GoogleMapDelegate googleMapDelegate;
            // A null binder is passed on as a null delegate, not rejected.
            if (binder == null) {
                googleMapDelegate = null;
            } else {
                // Use the local implementation when in the same process, otherwise wrap the remote binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // A local object of any other type also falls back to GoogleMapDelegateProxy.
                googleMapDelegate = localInterface instanceof GoogleMapDelegate
                        ? (GoogleMapDelegate) localInterface
                        : new GoogleMapDelegateProxy(binder);
            }
            ParcelCodec.enforceNoDataAvail(parcel);
            onMapReady(googleMapDelegate);
            // The reply is written only after onMapReady returns, and other codes fall through to
            // false.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
