/*
 * Holds an image URL with optional alt text, read from JSON by Gson.
 */
package com.melneren.mobile.app.entities.videos

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("alt")
    val alt: String?
)
