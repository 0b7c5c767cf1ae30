/*
 * Turns one safe-parcel object into a FavaDiagnosticsEntity. The header check yields where the
 * object ends, and a loop reads one tagged field per pass until that point. The three collected
 * values then go to the entity constructor. Fields may arrive in any order.
 */
package diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds FavaDiagnosticsEntity objects from parcels written in the field-header format that
 * SafeParcelReader reads.
 */
public final class DiagnosticsEntityCreator implements Parcelable.Creator {
    // Field 1 and field 3 are ints, field 2 is a string; any other field is skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        // Missing fields keep null and zero, and a repeated field overwrites the earlier value.
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondValue = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    text = SafeParcelReader.createString(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The string sits between the two ints in the constructor.
        return new FavaDiagnosticsEntity(firstValue, text, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
