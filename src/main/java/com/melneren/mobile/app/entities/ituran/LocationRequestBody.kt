/*
 * Holds the JSON body for a location lookup by uuid, plate and version; the user coordinates are
 * nullable, and Gson omits null fields by default.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class LocationRequestBody(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("plate")
        val plate: String,
        @SerializedName("version")
        val version: String,
        @SerializedName("userLatitude")
        val userLatitude: Double?,
        @SerializedName("userLongitude")
        val userLongitude: Double?
)
