/*
 * Pairs a license plate with its insurance date, both read by Gson as plain strings.
 */
package com.melneren.mobile.app.entities.carInfo

import com.google.gson.annotations.SerializedName

data class InsuranceReminder(
    @SerializedName("licensePlate")
    val licensePlate: String,
    @SerializedName("insuranceDate")
    val insuranceDate: String
)
