/*
 * Gson-mapped home page reply that holds the list of per-car items.
 */
package com.melneren.mobile.app.entities.homePage

import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("homePageCarItems")
    val homePageCarItems: ArrayList<HomePageCarItem>
)
