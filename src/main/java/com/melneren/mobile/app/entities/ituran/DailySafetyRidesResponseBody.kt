/*
 * Wraps the trips list that Gson reads from the response's trips key.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class DailySafetyRidesResponseBody(
        @SerializedName("trips")
        val trips: ArrayList<Trip>
)
