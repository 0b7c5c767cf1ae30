/*
 * Holds one service center record, which Gson fills from the JSON keys named in each
 * @SerializedName and Android can pass between components as a Parcelable. The nullable fields
 * (WhatsApp number, email, distance, service tags) may be null.
 */
package com.melneren.mobile.app.entities.orderService

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Parcelize
data class ServiceCenter(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("whatsappNumber")
    val whatsappNumber: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("stationCode")
    val stationCode: Int,
    @SerializedName("openingHours")
    val openingHours: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("distanceInMeters")
    val distanceInMeters: Double?,
    @SerializedName("garageCode")
    val garageCode:String,
    @SerializedName("servicesTags")
    val servicesTags: ArrayList<String>?
) : Parcelable {
    /**
     * Joins name, city and address with single spaces, rebuilt on each read. As a body property
     * without a backing field, it is left out of the parcel, equals and hashCode.
     */
    val searchText: String
        get() = "$name $city $address"
    /**
     * Returns only the name instead of the generated data-class string listing every field.
     */
    override fun toString(): String {
        return name
    }
}
