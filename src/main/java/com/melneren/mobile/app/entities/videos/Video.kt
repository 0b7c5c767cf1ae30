/*
 * Gson builds each video lobby entry from JSON, mapping the videoLobbyName and
 * videoLobbyDescription keys onto title and description.
 */
package com.melneren.mobile.app.entities.videos

import com.google.gson.annotations.SerializedName

/**
 * Only url and deepLink are nullable; deepLink reuses the Image shape.
 */
data class Video(
        @SerializedName("id")
        val id: String,

        @SerializedName("videoLobbyName")
        val title: String,

        @SerializedName("videoLobbyDescription")
        val description: String,

        @SerializedName("url")
        val url: String?,

        @SerializedName("deepLink")
        val deepLink: Image?,

        @SerializedName("image")
        val image: Image,

        @SerializedName("lobbyCategoryId")
        val lobbyCategoryId: Int,

        @SerializedName("isNewTab")
        val isNewTab: Boolean
)
