/*
 * Holds battery state parsed from JSON by Gson and makes it Parcelable by hand so it can travel
 * through Android Parcels. writeToParcel writes the fields in a fixed order and CREATOR reads them
 * back in that same order, so both must change together. Nullable fields are stored as an Int
 * flag, with the value following only when the flag is 1.
 */
package com.melneren.mobile.app.entities.ituran

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Keep
data class BatteryInfoResponseBody(
    @SerializedName("isCharging") val isCharging: Boolean,
    @SerializedName("batteryPercentage") val batteryPercentage: Int,
    @SerializedName("rangeLeftOnBatteryPower") val rangeLeftOnBatteryPower: Int,
    @SerializedName("chargingMinutesLeftTillFullBattery") val chargingMinutesLeftTillFullBattery: Int?,
    @SerializedName("chargingCurrent") val chargingCurrent: Double?,
    @SerializedName("maxChargingCurrentAC") val maxChargingCurrentAC: Int,
    @SerializedName("maxChargingCurrentDC") val maxChargingCurrentDC: Int
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isCharging) 1 else 0)
        parcel.writeInt(batteryPercentage)
        parcel.writeInt(rangeLeftOnBatteryPower)

        val chargingMinutesLeft = chargingMinutesLeftTillFullBattery
        // For example, null is written as [0] and 45 as [1, 45], so the reader reads a value only
        // after a nonzero flag.
        if (chargingMinutesLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chargingMinutesLeft)
        }

        val chargingCurrent = chargingCurrent
        if (chargingCurrent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(chargingCurrent)
        }

        parcel.writeInt(maxChargingCurrentAC)
        parcel.writeInt(maxChargingCurrentDC)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BatteryInfoResponseBody> {
            // Reads match the write order exactly, and reordering either side shifts every later
            // field.
            override fun createFromParcel(parcel: Parcel) =
                BatteryInfoResponseBody(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<BatteryInfoResponseBody>(size)
        }
    }
}
