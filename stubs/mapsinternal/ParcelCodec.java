// Stand-in for the maps library's internal parcel helper (play-services-maps, not served): the
// reads and writes that the copied Binder stubs in maps/delegate call.
package mapsinternal;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    private ParcelCodec() {
    }

    /** A presence flag (0 for null), then the object as its creator reads it. */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** @throws BadParcelableException when the request holds data past what the call read */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
