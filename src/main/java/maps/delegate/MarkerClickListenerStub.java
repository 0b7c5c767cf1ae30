/*
 * Receives binder calls under the marker click listener descriptor. For code 1 it passes the
 * marker to onMarkerClick and sends its boolean back.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;
import mapsinternal.MarkerDelegate;
import mapsinternal.MarkerDelegateStub;
import mapsinternal.ParcelCodec;

public abstract class MarkerClickListenerStub extends BinderStub implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // MarkerDelegateStub.asInterface turns the raw binder into a MarkerDelegate.
            MarkerDelegate marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelCodec.enforceNoDataAvail(parcel);
            boolean handled = onMarkerClick(marker);
            reply.writeNoException();
            // The result follows the no-exception header, the order in which a caller must read
            // them.
            ParcelCodec.writeBoolean(reply, handled);
            return true;
        }
        return false;
    }
}
