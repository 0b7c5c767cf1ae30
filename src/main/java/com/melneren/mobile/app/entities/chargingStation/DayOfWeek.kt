/*
 * Holds a from and to time as strings read by Gson, made Parcelable by Parcelize.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayOfWeek(
    @SerializedName("fromTime")
    val fromTime: String?,
    @SerializedName("toTime")
    val toTime: String?,
) : Parcelable
