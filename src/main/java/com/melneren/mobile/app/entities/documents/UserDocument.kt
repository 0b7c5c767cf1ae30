/*
 * One user document, read by Gson and passed between Android components as a Parcelable that
 * @Parcelize generates.
 */
package com.melneren.mobile.app.entities.documents

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Parcelize
data class UserDocument(
    @SerializedName("blobId") val blobId: Int,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("fileSize") val fileSize: Int,
    @SerializedName("guid") val guid: String,
    @SerializedName("dateModified") val dateModified: String,
    val carDocumentUrl: String? = null,
) : Parcelable
