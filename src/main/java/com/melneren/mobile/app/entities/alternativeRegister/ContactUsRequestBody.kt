package com.melneren.mobile.app.entities.alternativeRegister

import com.google.gson.annotations.SerializedName as Json

/**
 * All four fields are non-null Strings, so none can be left out.
 */
data class ContactUsRequestBody(
        @Json("comments") val comments: String,
        @Json("phoneNumber") val phoneNumber: String,
        @Json("emailAddress") val emailAddress: String,
        @Json("licensePlate") val licensePlate: String
)
