package com.melneren.mobile.app.entities

import com.google.gson.annotations.SerializedName as Json

/**
 * Pagination values stay null until filled, and private setters leave them read-only to callers.
 */
open class PaginatedResponse<T> {
    // Current page index
    @Json("pageIndex") var pageIndex: Int? = null
        private set

    // Total available pages
    @Json("totalPageCount") var totalPageCount: Int? = null
        private set

    // Page size
    @Json("pageSize") var pageSize: Int? = null
        private set

    // Count of all available items
    @Json("totalCount") var totalCount: Int? = null
        private set

    // Does the current result set have a preceding page?
    @Json("hasPreviousPage") var hasPreviousPage: Boolean? = null
        private set

    // Does the current result set have a following page?
    @Json("hasNextPage") var hasNextPage: Boolean? = null
        private set

    // List of items
    @Json("items") val items: MutableList<T> = mutableListOf()
}
