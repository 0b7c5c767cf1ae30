/*
 * Holds a parsed verification result; userInfo may be null, while the phone and token are declared
 * non-null.
 */
package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

data class VerifyUserResponse(
    @SerializedName("userInfo")
    val userInfo: UserInfo?,
    @SerializedName("verifiedMobilePhone")
    val verifiedMobilePhone: String,
    @SerializedName("verificationToken")
    val verificationToken: String,
)
