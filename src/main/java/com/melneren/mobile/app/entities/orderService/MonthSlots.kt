/*
 * Gson model of one free date slot with an optional list of resource strings.
 */
package com.melneren.mobile.app.entities.orderService

import com.google.gson.annotations.SerializedName

data class MonthSlots(
    @SerializedName("freeDateSlot")
    val freeDateSlot: String,
    @SerializedName("resources")
    val resources: List<String>?
)
