package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * Ituran battery request body
 *
 */
data class BatteryInfoRequestBody(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("username") val username: String,
    @SerializedName("platformId") val platformId: String,
    @SerializedName("licensePlate") val licensePlate: String
)
