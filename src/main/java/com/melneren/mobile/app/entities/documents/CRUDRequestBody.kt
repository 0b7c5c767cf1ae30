/*
 * Request body for Gson that names a blob by id and guid; newName defaults to null when omitted.
 */
package com.melneren.mobile.app.entities.documents

import com.google.gson.annotations.SerializedName

data class CRUDRequestBody(
    @SerializedName("blobId") val blobId: Int,
    @SerializedName("guid") val guid: String,
    @SerializedName("newName") val newName: String? = null,
)
