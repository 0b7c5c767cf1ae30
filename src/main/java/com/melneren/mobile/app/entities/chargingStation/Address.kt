/*
 * Holds an address as three Gson-mapped strings; Parcelize generates its Parcelable code for
 * passing through bundles.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("city")
    val city: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("street")
    val street: String,
) : Parcelable
