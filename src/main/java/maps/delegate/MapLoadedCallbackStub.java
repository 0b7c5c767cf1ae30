/*
 * Receives binder calls under the map loaded callback descriptor and maps transaction code 1,
 * which carries no arguments, to onMapLoaded.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import mapsinternal.BinderStub;

public abstract class MapLoadedCallbackStub extends BinderStub implements MapLoadedCallback {
    public MapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onMapLoaded();
        } else {
            // Other codes return false with no reply written.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
