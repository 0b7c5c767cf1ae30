// Stand-in for the maps library's internal Binder base (play-services-maps, not served), which the
// copied listener stubs in maps/delegate extend: it registers the stub under its descriptor, checks
// the caller's interface token and hands each call to dispatchTransaction.
package mapsinternal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            // The system's own transactions (interface query, dump, ping) go to Binder.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /** Decodes call {@code code} from {@code data}; false when the code is not this interface's. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
