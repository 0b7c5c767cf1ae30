/*
 * Response body from Gson that holds a URL, an integer blob id and a guid.
 */
package com.melneren.mobile.app.entities.documents

import com.google.gson.annotations.SerializedName

data class BlobUrlResponseBody(
    @SerializedName("url") val url: String,
    @SerializedName("blobId") val blobId: Int,
    @SerializedName("guid") val guid: String,
)
