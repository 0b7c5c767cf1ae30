/*
 * Maps one connector record from JSON through Gson, with Parcelize generating the Parcelable code.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Connector(
    @SerializedName("electricityType")
    val electricityType: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("maxOutPower")
    val maxOutPower: Double,
    @SerializedName("socketType")
    val socketType: String,
) : Parcelable
