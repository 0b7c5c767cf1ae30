package com.melneren.mobile.app.entities

import com.google.gson.annotations.SerializedName

/**
 * Pagination values stay null until filled, and private setters leave them read-only to callers.
 */
open class PaginatedResponse<T> {
    // Current page index
    @SerializedName("pageIndex") var pageIndex: Int? = null
        private set

    // Total available pages
    @SerializedName("totalPageCount") var totalPageCount: Int? = null
        private set

    // Page size
    @SerializedName("pageSize") var pageSize: Int? = null
        private set

    // Count of all available items
    @SerializedName("totalCount") var totalCount: Int? = null
        private set

    // Does the current result set have a preceding page?
    @SerializedName("hasPreviousPage") var hasPreviousPage: Boolean? = null
        private set

    // Does the current result set have a following page?
    @SerializedName("hasNextPage") var hasNextPage: Boolean? = null
        private set

    // List of items
    @SerializedName("items") val items: MutableList<T> = mutableListOf()
}
