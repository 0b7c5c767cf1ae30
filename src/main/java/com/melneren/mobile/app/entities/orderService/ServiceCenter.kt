package com.melneren.mobile.app.entities.orderService

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

@Parcelize
data class ServiceCenter(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String,
    @c_2("phone")
    val phone: String,
    @c_2("whatsappNumber")
    val whatsappNumber: String?,
    @c_2("email")
    val email: String?,
    @c_2("address")
    val address: String,
    @c_2("city")
    val city: String,
    @c_2("stationCode")
    val stationCode: Int,
    @c_2("openingHours")
    val openingHours: String,
    @c_2("lat")
    val lat: Double,
    @c_2("lon")
    val lon: Double,
    @c_2("distanceInMeters")
    val distanceInMeters: Double?,
    @c_2("garageCode")
    val garageCode:String,
    @c_2("servicesTags")
    val servicesTags: ArrayList<String>?
) : Parcelable {
    /**
     * Name, city and address joined by single spaces, so one text match can hit any of the three.
     */
    val searchText: String
        get() = "$name $city $address"
    /**
     * Only the name, so wherever this object is turned into text, the center's name shows alone.
     */
    override fun toString(): String {
        return name
    }
}
