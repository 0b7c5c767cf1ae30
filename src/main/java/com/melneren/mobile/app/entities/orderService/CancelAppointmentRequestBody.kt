/*
 * Gson body carrying the numeric id of the appointment to cancel.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

data class CancelAppointmentRequestBody(
    @SerializedName("appointmentId")
    val appointmentId: Int
)
