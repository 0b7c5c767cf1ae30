/*
 * Gson-mapped day entry holding date and color as raw strings, plus a hasTrip flag.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

class Day(
        @SerializedName("color")
        val color: String,

        @SerializedName("date")
        val date: String,

        @SerializedName("hasTrip")
        val hasTrip: Boolean
)
