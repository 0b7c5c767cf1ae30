package com.melneren.mobile.app.entities

import com.google.gson.annotations.SerializedName as Json

/**
 * No range check is made; zero or negative values pass unchanged.
 */
data class PaginatedRequest(/** Requested page index */ @Json("requestPage") val requestPage: Int,
                            /** Page size (Default 10) */  @Json("pageSize") val pageSize: Int = 10)
