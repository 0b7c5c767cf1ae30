/*
 * Gson model stating whether an appointment exists, with a licence plate and appointment info, all
 * typed non-null.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

data class NextAppointmentResponse(
    @SerializedName("haveAppointment")
    val haveAppointment: Boolean,
    @SerializedName("licensePlate")
    val licensePlate: String,
    @SerializedName("appointmentInfo")
    val appointmentInfo: AppointmentInfo
)
