package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * Ituran verification response body.
 */
data class VerifyResponseBody(
    @SerializedName("plate") val plate: String?
)
