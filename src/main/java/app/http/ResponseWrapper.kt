/*
 * JSON envelope of every response, with an errorCode, an optional message and a body; 0 means
 * success.
 */
package app.http

import com.google.gson.annotations.SerializedName

data class ResponseWrapper<out T> (
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("body") val body: T?
)
