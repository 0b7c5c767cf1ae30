package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Ituran activation request body
 *
 */
data class ActivateRequestBody(
    @JsonKey("phoneNumber") val phoneNumber: String,
    @JsonKey("plate") val plate: String,
    @JsonKey("key") val key: String
)
