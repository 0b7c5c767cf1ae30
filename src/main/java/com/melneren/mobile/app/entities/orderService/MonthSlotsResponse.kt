/*
 * Gson wrapper for the freeSlots array, each entry a MonthSlots.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

data class MonthSlotsResponse(
    @SerializedName("freeSlots")
    val freeSlots: ArrayList<MonthSlots>
)
