/*
 * Gson-mapped body holding a scheduled-successfully flag and appointment info, which may be null.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

data class AppointmentResponseBody(
    @SerializedName("appointmentScheduledSuccessfully")
    val appointmentScheduledSuccessfully: Boolean,
    @SerializedName("appointmentInfo")
    val appointmentInfo: AppointmentInfo?
)
