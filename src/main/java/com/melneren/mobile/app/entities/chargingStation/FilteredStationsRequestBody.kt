/*
 * Collects the optional user position, filter set and city search term sent as a station query.
 * Every field is mutable and has a default, so a body can start empty and be filled in. Parcelling
 * writes the fields in order, Creator.createFromParcel reads them in that same order, and Filters
 * parcels its own part.
 */
package com.melneren.mobile.app.entities.chargingStation

import androidx.annotation.Keep

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Keep
data class FilteredStationsRequestBody(
    @SerializedName("userLat")
    var userLat: Double? = null,
    @SerializedName("userLon")
    var userLon: Double? = null,
    @SerializedName("filters")
    var filters: Filters = Filters(),
    @SerializedName("searchByCity")
    var city: String? = null
): Parcelable {

    /**
     * Method to convert a FilteredStationsRequestBody to a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable coordinate is written as a 1/0 flag, followed by the double only when it
        // is present: latitude 41.0 with no longitude writes 1, 41.0, 0. The let block ends in
        // writeDouble, which returns Unit, so the elvis branch runs only when the value is null.
        userLat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        userLon?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        filters.writeToParcel(parcel, flags)
        parcel.writeString(city)
    }

    /**
     * Method to describe the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilteredStationsRequestBody> {
        override fun createFromParcel(parcel: Parcel): FilteredStationsRequestBody {
            return FilteredStationsRequestBody(
                userLat = if (parcel.readInt() != 0) parcel.readDouble() else null,
                userLon = if (parcel.readInt() != 0) parcel.readDouble() else null,
                filters = Filters.CREATOR.createFromParcel(parcel),
                city = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilteredStationsRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilteredStationsRequestBody> = Creator()
    }
}
