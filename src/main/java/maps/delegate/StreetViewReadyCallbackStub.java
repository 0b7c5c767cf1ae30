/*
 * Receives binder calls under the panorama ready callback descriptor. For code 1 it turns the
 * incoming binder into a StreetViewPanoramaDelegate before calling onStreetViewPanoramaReady.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;
import mapsinternal.ParcelCodec;

public abstract class StreetViewReadyCallbackStub extends BinderStub implements StreetViewReadyCallback {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = parcel.readStrongBinder();
            StreetViewPanoramaDelegate panoramaDelegate;
            // A null binder is passed on as a null delegate, not rejected.
            if (binder == null) {
                panoramaDelegate = null;
            } else {
                // Use the local implementation when in the same process, otherwise wrap the remote binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                // A local object of any other type also falls back to
                // StreetViewPanoramaDelegateProxy.
                panoramaDelegate = localInterface instanceof StreetViewPanoramaDelegate
                        ? (StreetViewPanoramaDelegate) localInterface
                        : new StreetViewPanoramaDelegateProxy(binder);
            }
            ParcelCodec.enforceNoDataAvail(parcel);
            onStreetViewPanoramaReady(panoramaDelegate);
            // The reply is written only after onStreetViewPanoramaReady returns, and other codes
            // fall through to false.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
