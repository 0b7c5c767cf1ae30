package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName as c_2

/**
 * Day here resolves to a class; enum entries such as Period.Day cannot be types.
 */
data class MonthlySafetyEventsResponseBody(
    @c_2("days")
    val days: List<Day>
)
