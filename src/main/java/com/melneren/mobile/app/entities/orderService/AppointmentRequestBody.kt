/*
 * Holds the fields Gson writes when an appointment is requested, each under the JSON key named in
 * its annotation.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

/**
 * Only resources is nullable, so every other field must be supplied when the body is built.
 */
data class AppointmentRequestBody(
    @SerializedName("atDate") val atDate: String,
    @SerializedName("carNumber") val carNumber: String,
    @SerializedName("comments") val comments: String,
    @SerializedName("garageNumber") val garageNumber: String,
    @SerializedName("orderServiceType") val orderServiceType: Int,
    @SerializedName("resources") val resources: List<String>?,
)
