/*
 * Holds the JSON request body for an evaluation report over a report period; the uuid property is
 * sent under the key password.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class EvaluationReportRequestBody(
        @SerializedName("userName")
        val username: String,
        @SerializedName("password")
        val uuid: String,
        @SerializedName("plate")
        val plateNumber: String,
        @SerializedName("reportPeriod")
        val reportPeriod: String
)
