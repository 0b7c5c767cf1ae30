/*
 * Holds one safety event as read by Gson: coordinates, a numeric type code and three text fields.
 * It is Parcelable so it can be passed between Android components, which requires writeToParcel
 * and Creator.createFromParcel to use the same field order. rewriteEventDescription swaps known
 * type codes for localized text.
 */
package com.melneren.mobile.app.entities.ituran

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import il.co.geely.app.R

data class SafetyEvent(

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lon")
    val lon: Double,

    @SerializedName("eventType")
    val eventType: Int,

    @SerializedName("eventDescription")
    val eventDescription: String,

    @SerializedName("eventTime")
    val eventTime: String,

    @SerializedName("location")
    val location: String
) : Parcelable {

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares eventType with the SafetyEventType codes. For example, 2 gives the sudden-braking
     * string, while a code such as 1 or 9 falls back to the server's eventDescription.
     */
    fun rewriteEventDescription(ctx: Context): String {
        return when (eventType) {
            SafetyEventType.Braking.value -> ctx.getString(R.string.statistics_sudden_braking_single)
            SafetyEventType.Accelerations.value -> ctx.getString(R.string.statistics_accelerations_single)
            SafetyEventType.WideTurnsLeft.value -> ctx.getString(R.string.statistics_sharp_inquiries_left_single)
            SafetyEventType.WideTurnsRight.value -> ctx.getString(R.string.statistics_sharp_inquiries_right_single)
            SafetyEventType.SpeedViolation.value -> ctx.getString(R.string.statistics_exceeding_speed)
            SafetyEventType.SpeedingInSquares.value -> ctx.getString(R.string.statistics_speeding_in_squares)
            SafetyEventType.Bypasses.value -> ctx.getString(R.string.statistics_bypasses_single)
            else -> eventDescription
        }
    }

    /**
     * The order lat, lon, eventType, then the three strings must mirror createFromParcel, or each
     * value will be read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeInt(eventType)
        parcel.writeString(eventDescription)
        parcel.writeString(eventTime)
        parcel.writeString(location)
    }

    class Creator : Parcelable.Creator<SafetyEvent> {
        override fun createFromParcel(parcel: Parcel): SafetyEvent {
            // Reads in constructor order; each !! throws if a string read back is null.
            return SafetyEvent(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SafetyEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafetyEvent> = Creator()
    }

}
