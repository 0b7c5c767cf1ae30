/*
 * Holds a DayOfWeek value for each of the seven days, Sunday first. Gson maps each one from its
 * lowercase day key, and the class is parcelable so it can be passed between Android components.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WorkingHours(
    @SerializedName("sunday")
    val sunday: DayOfWeek,

    @SerializedName("monday")
    val monday: DayOfWeek,

    @SerializedName("tuesday")
    val tuesday: DayOfWeek,

    @SerializedName("wednesday")
    val wednesday: DayOfWeek,

    @SerializedName("thursday")
    val thursday: DayOfWeek,

    @SerializedName("friday")
    val friday: DayOfWeek,

    @SerializedName("saturday")
    val saturday: DayOfWeek,
) : Parcelable
