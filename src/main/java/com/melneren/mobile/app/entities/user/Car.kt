package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

/**
 * This class hold the car details
 */
data class Car(
    @SerializedName("licensePlate")
    val licensePlate: String,
    @SerializedName("modelInHebrew")
    val modelInHebrew: String,
    @SerializedName("finishType")
    val finishType: String?,
    @SerializedName("evRange")
    val evRange: String?,
    @SerializedName("ignitionType")
    val ignitionType: String?,
    @SerializedName("lastSpeedometer")
    var lastSpeedometer: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("roleType")
    val roleType: String,
    @SerializedName("hasIturan")
    val hasIturan: Boolean,
    @SerializedName("hasIturanSafety")
    val hasIturanSafety: Boolean,
    @SerializedName("defaultAgency")
    var defaultAgency: Agency
)
