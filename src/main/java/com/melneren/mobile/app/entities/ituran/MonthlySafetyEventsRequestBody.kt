package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName as c_2

/**
 * The generated toString includes the password, so avoid logging instances.
 */
data class MonthlySafetyEventsRequestBody(

    @c_2("userName")
    val username: String,

    @c_2("password")
    val password: String,

    @c_2("plate")
    val plateNumber: String,

    @c_2("month")
    val month: Int,

    @c_2("year")
    val year: Int
)
