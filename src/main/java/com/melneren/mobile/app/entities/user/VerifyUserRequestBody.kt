/*
 * Carries the request body for verifying a user, serialized by Gson under the keys given in
 * @SerializedName.
 */
package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Both social tokens default to null, so callers can leave them out.
 */
data class VerifyUserRequestBody(
    @SerializedName("verificationCode")
    val verificationCode: String,
    @SerializedName("mobilePhone")
    val mobilePhone: String,
    @SerializedName("licensePlate")
    val licensePlate: String,
    @SerializedName("facebookAccessToken")
    val facebookAccessToken: String? = null,
    @SerializedName("appleIdentityToken")
    val appleIdentityToken: String? = null,
)
