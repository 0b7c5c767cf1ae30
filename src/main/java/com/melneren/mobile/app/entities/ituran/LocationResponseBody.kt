/*
 * Models the location reply Gson reads: lat and lon, address, city and license plate, plus
 * nullable head, distance in meters, milage and user name.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check the four nullable properties before using them.
 */
data class LocationResponseBody(
        @SerializedName("head")
        val head: Int?,

        @SerializedName("address")
        val address: String,

        @SerializedName("city")
        val city: String,

        @SerializedName("lat")
        val lat: Double,

        @SerializedName("lon")
        val lon: Double,

        @SerializedName("distanceInMeters")
        val distanceInMeters: Double?,

        @SerializedName("milage")
        val milage: Int?,

        @SerializedName("userName")
        val userName: String?,

        @SerializedName("licensePlate")
        val licensePlate: String
)
