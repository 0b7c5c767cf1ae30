/*
 * Parcelable record of a closed service visit, mapped from JSON by Gson. @Parcelize generates its
 * Parcel code, so it can be passed in Intents or Bundles. Only the closing date and garage name
 * are non-null.
 */
package com.melneren.mobile.app.entities.orderService

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class History(
    @SerializedName("dateClosed")
    val dateClosed: String,
    @SerializedName("garageName")
    val garageName: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("speedometerWasThen")
    val speedometerWasThen: String?,
    @SerializedName("treatmentsDescription")
    val treatmentsDescription: ArrayList<String>?,
    @SerializedName("mainTreatmentDescription")
    val mainTreatmentDescription: String?
) : Parcelable
