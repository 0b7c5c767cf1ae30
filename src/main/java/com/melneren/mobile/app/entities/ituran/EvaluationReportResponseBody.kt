/*
 * Models the evaluation report Gson reads back: nested safety events, an integer safety grade,
 * integer total kilometres and a grade time description text.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class EvaluationReportResponseBody(
        @SerializedName("safetyEvents")
        val safetyEvents: SafetyEvents,

        @SerializedName("safetyGrade")
        val safetyGrade: Int,

        @SerializedName("totalKM")
        val totalKM: Int,

        @SerializedName("gradeTimeDescription")
        val gradeTimeDescription: String
)
