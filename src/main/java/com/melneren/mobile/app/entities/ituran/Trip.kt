package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * One ride of a day (ituran/dailySafetyRides): start and end times as ISO strings, the route
 * points and the safety events on the way. isSelected is the diary list's own state.
 */
data class Trip(
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("startAddress") val startAddress: String?,
    @SerializedName("endAddress") val endAddress: String?,
    @SerializedName("coordinates") val coordinates: ArrayList<Coordinate>,
    @SerializedName("safetyEvents") val safetyEvents: ArrayList<SafetyEvent>
) {
    @Transient
    var isSelected: Boolean = false
}
