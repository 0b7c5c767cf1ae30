/*
 * Gson maps the JSON haveAppointment flag and an optional appointmentInfo object into this holder,
 * and appointmentInfo may be null.
 */
package com.melneren.mobile.app.entities.homePage

import com.google.gson.annotations.SerializedName
import com.melneren.mobile.app.entities.orderService.AppointmentInfo

data class Appointment(
    @SerializedName("haveAppointment")
    val haveAppointment: Boolean,
    @SerializedName("appointmentInfo")
    val appointmentInfo: AppointmentInfo?
)
