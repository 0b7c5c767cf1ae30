/*
 * Holds a GPS coordinate pair, mapped from the gpsLatitude and gpsLongitude JSON keys, and parcels
 * it as exactly two doubles, latitude first.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("gpsLatitude")
    val lat: Double,

    @SerializedName("gpsLongitude")
    val long: Double,

    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(long)
    }

    class Creator : Parcelable.Creator<Location> {
        /**
         * Reads in the order written, latitude then longitude. Swapping the order here without
         * also swapping it in writeToParcel would transpose the coordinates.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readDouble(),
            parcel.readDouble(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
