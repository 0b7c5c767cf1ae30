package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * Ituran verification request body: the code the car's owner got for the pairing.
 */
data class VerifyRequestBody(
    @SerializedName("mobilePhone") val mobilePhone: String,
    @SerializedName("licensePlate") val licensePlate: String,
    @SerializedName("smsCode") val smsCode: String
)
