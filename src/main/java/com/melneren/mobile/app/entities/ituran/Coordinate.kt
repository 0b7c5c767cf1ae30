/*
 * Holds an optional latitude and longitude parsed by Gson and parcels them by hand. Each is
 * written as an Int presence flag, with the Double following only when it is present.
 */
package com.melneren.mobile.app.entities.ituran

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Keep
data class Coordinate(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val lat = lat
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }

        val lon = lon
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinate> {
            // Reads lat and then lon, as written; a flag of 0 gives null and consumes no Double,
            // so [0, 1, 2.5] gives lat null and lon 2.5.
            override fun createFromParcel(parcel: Parcel) =
                Coordinate(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                )

            override fun newArray(size: Int) = arrayOfNulls<Coordinate>(size)
        }
    }
}
