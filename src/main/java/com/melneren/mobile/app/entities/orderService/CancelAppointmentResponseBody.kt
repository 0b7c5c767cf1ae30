/*
 * Gson-mapped cancellation reply pairing an appointmentCanceled flag with an error description for
 * the user.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

data class CancelAppointmentResponseBody(
    @SerializedName("errorDescriptionToUser")
    val errorDescriptionToUser: String,
    @SerializedName("appointmentCanceled")
    val appointmentCanceled: Boolean
)
