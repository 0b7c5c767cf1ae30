/*
 * Pairs one car with its optional next appointment, both read by Gson; batteryInfo and messages
 * are mutable and start null, so they can be filled in after the item is built.
 */
package com.melneren.mobile.app.entities.homePage

import com.google.gson.annotations.SerializedName
import com.melneren.mobile.app.entities.inbox.Message
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import com.melneren.mobile.app.entities.user.Car

data class HomePageCarItem(
    @SerializedName("car")
    val car: Car,
    @SerializedName("nextAppointment")
    val nextAppointment: Appointment?,
    var batteryInfo: BatteryInfoResponseBody? = null,
    var messages: List<Message>? = null
)
