/*
 * Gson-mapped driver entry keyed by inviteeId, with a full name, a phone number and a flag marking
 * the main driver.
 */
package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("inviteeId")
    val inviteeId: Int,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("isMainDriver")
    val isMainDriver: Boolean,
)
