/*
 * Request body for Gson that describes a file to upload: its display name, extension, integer
 * size, guid, an optional license plate and a document type.
 */
package com.melneren.mobile.app.entities.documents

import com.google.gson.annotations.SerializedName

data class BlobUrlRequestBody(
    @SerializedName("displayFileName") val displayFileName: String,
    @SerializedName("filenameExtension") val filenameExtension: String,
    @SerializedName("fileSize") val fileSize: Int,
    @SerializedName("guid") val guid: String,
    @SerializedName("licensePlate") val licensePlate: String?,
    @SerializedName("docType") val docType: String,
)
