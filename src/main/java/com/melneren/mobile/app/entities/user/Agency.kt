/*
 * Gson-mapped service station details; stationName and serviceCenterId may be null, and
 * serviceCenterId and phoneNumber are var, so they can be reassigned after parsing.
 */
package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

data class Agency(
    @SerializedName("stationName")
    val stationName: String?,
    @SerializedName("garageNumber")
    val garageNumber: String,
    @SerializedName("serviceCenterId")
    var serviceCenterId: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String
)
