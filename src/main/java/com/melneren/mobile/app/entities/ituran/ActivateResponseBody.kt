package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Ituran activation response body
 *
 */
data class ActivateResponseBody(
    @JsonKey("didRecognizeOwner") val didRecognizeOwner: Boolean,
    @JsonKey("plate") val plate: String
)
