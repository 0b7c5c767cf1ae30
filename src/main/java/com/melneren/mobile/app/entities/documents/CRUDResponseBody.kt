/*
 * Response body from Gson that describes one stored blob: its id, display name, integer file size
 * and guid.
 */
package com.melneren.mobile.app.entities.documents

import com.google.gson.annotations.SerializedName

data class CRUDResponseBody(
    @SerializedName("blobId") val blobId: Int,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("fileSize") val fileSize: Int,
    @SerializedName("guid") val guid: String,
)
