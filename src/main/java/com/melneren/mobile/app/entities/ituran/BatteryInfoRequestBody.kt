package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Ituran battery request body
 *
 */
data class BatteryInfoRequestBody(
    @JsonKey("uuid") val uuid: String,
    @JsonKey("username") val username: String,
    @JsonKey("platformId") val platformId: String,
    @JsonKey("licensePlate") val licensePlate: String
)
