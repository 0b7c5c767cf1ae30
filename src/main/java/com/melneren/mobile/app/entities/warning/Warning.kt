/*
 * Holds one warning's name, images and guidance text, read from JSON by Gson through the
 * SerializedName keys.
 */
package com.melneren.mobile.app.entities.warning

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Warning(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("imageSelected")
        val imageSelected: String?,
        @SerializedName("imageUnSelected")
        val imageUnSelected: String?,
        @SerializedName("largeImage")
        val largeImage: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("whatToDo")
        val whatToDo: String?
) : Parcelable
