/*
 * Gson request body carrying login credentials, a plate and a month/year pair; note the username
 * property serializes under the key "userName".
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class MonthlySafetyEventsRequestBody(

    @SerializedName("userName")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("plate")
    val plateNumber: String,

    @SerializedName("month")
    val month: Int,

    @SerializedName("year")
    val year: Int
)
