/*
 * Describes one appointment as Gson reads it from JSON, and as a Parcelable that can be passed
 * between Android components.
 */
package com.melneren.mobile.app.entities.orderService

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties; orderServiceType reads
 * the plural key orderServiceTypes, and atDate, address, userComments and garagePhoneNumber may be
 * null.
 */
@Parcelize
data class AppointmentInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("garageNumber") val garageNumber: String,
    @SerializedName("atDate") val atDate: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("city") val city: String,
    @SerializedName("stationName") val stationName: String,
    @SerializedName("orderServiceTypes") val orderServiceType: Int,
    @SerializedName("userComments") val userComments: String?,
    @SerializedName("garagePhoneNumber") val garagePhoneNumber: String?,
    @SerializedName("lat") val lat: Float,
    @SerializedName("lon") val lon: Float
): Parcelable
