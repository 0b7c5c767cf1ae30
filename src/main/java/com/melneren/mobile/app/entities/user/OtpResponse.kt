/*
 * Gson-mapped OTP reply whose total timeout in seconds is nullable.
 */
package com.melneren.mobile.app.entities.user

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("totalTimeoutInSeconds")
    val totalTimeoutInSeconds: Int?
)
