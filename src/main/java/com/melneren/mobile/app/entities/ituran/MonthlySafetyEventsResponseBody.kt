/*
 * Gson target holding the response's "days" array as a list of Day objects.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class MonthlySafetyEventsResponseBody(
    @SerializedName("days")
    val days: List<Day>
)
