/*
 * Carries a contact message with a phone number, email address and license plate as a request
 * body, each serialized by Gson under the same JSON name.
 */
package com.melneren.mobile.app.entities.alternativeRegister

import com.google.gson.annotations.SerializedName

data class ContactUsRequestBody(
        @SerializedName("comments") val comments: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("emailAddress") val emailAddress: String,
        @SerializedName("licensePlate") val licensePlate: String
)
