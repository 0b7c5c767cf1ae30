/*
 * Holds the JSON request body for a plate's trips on one requested day; Gson serializes each
 * property under its annotated key.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class DailySafetyRidesRequestBody(
        @SerializedName("userName")
        val username: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("plate")
        val plateNumber: String,
        @SerializedName("requestedDay")
        val requestedDay: String
)
