package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

/**
 * Ituran activation response body
 *
 */
data class ActivateResponseBody(
    @SerializedName("didRecognizeOwner") val didRecognizeOwner: Boolean,
    @SerializedName("plate") val plate: String
)
