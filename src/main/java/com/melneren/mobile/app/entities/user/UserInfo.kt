/*
 * Holds a user profile that Gson maps to and from JSON. @SerializedName ties each field to its
 * key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl and carsInfo are var, so those two can be replaced after parsing.
 */
data class UserInfo(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("mobilePhone")
    val mobilePhone: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("dateCreated")
    val dateCreated: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("carsInfo")
    var carsInfo: ArrayList<Car>?,
    @SerializedName("subscriberKey")
    val subscriberKey: String?
)
