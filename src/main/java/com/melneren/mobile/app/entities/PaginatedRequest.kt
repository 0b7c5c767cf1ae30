package com.melneren.mobile.app.entities

import com.google.gson.annotations.SerializedName

/**
 * No range check is made; zero or negative values pass unchanged.
 */
data class PaginatedRequest(/** Requested page index */ @SerializedName("requestPage") val requestPage: Int,
                            /** Page size (Default 10) */  @SerializedName("pageSize") val pageSize: Int = 10)
