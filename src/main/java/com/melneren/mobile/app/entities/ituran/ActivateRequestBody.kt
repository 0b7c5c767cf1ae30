package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * Ituran activation request body
 *
 */
data class ActivateRequestBody(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("plate") val plate: String,
    @SerializedName("key") val key: String
)
