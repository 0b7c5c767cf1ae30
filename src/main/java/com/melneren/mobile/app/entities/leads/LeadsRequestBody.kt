/*
 * Holds the fields Gson writes into a lead request, each under the JSON key given by its
 * SerializedName annotation.
 */
package com.melneren.mobile.app.entities.leads

import com.google.gson.annotations.SerializedName

/**
 * The last two fields default to null, so callers may leave them out; email is nullable but must
 * still be passed.
 */
data class LeadsRequestBody(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("licensePlate") val licensePlate: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("email") val email: String?,
    @SerializedName("userId") val userId: Int,
    @SerializedName("serviceCenterName") val serviceCenterName: String? = null,
    @SerializedName("carOwnerShipType") val carOwnerShipType: String? = null,
)
