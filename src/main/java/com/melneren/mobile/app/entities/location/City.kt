/*
 * Holds a city's id, name and code as Gson maps them.
 */
package com.melneren.mobile.app.entities.location

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
)
