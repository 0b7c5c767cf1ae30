package com.melneren.mobile.app.entities

import com.google.gson.annotations.SerializedName as Json

/**
 * Both the key and its value are held as plain strings.
 */
data class GeneralSetting(@Json("key") val key: String,
                          @Json("value") val value: String)
