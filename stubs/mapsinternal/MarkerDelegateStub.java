// Stand-in for the maps library's marker stub (play-services-maps, not served): only asInterface,
// which the copied MarkerClickListenerStub in maps/delegate calls.
package mapsinternal;

import android.os.IBinder;
import android.os.IInterface;

public final class MarkerDelegateStub {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private MarkerDelegateStub() {
    }

    /** The local marker when the binder is in this process, else the binder as a MarkerDelegate; null for null. */
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : () -> binder;
    }
}
