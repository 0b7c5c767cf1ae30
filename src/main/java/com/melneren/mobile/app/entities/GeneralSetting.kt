/*
 * One string key and value pair, mapped by Gson to JSON "key" and "value".
 */
package com.melneren.mobile.app.entities

import com.google.gson.annotations.SerializedName

data class GeneralSetting(@SerializedName("key") val key: String,
                          @SerializedName("value") val value: String)
