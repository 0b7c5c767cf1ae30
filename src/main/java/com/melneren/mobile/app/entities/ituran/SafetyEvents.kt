/*
 * Gson target for per-category event counts, one Int per JSON key; turns come as one combined
 * wideTurns count, unlike the left/right split in SafetyEventType.
 */
package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName

data class SafetyEvents(
    @SerializedName("speedingInSquares")
    val speedingInSquares: Int,
    @SerializedName("bypasses")
    val bypasses: Int,
    @SerializedName("wideTurns")
    val wideTurns: Int,
    @SerializedName("braking")
    val braking: Int,
    @SerializedName("speedViolations")
    val speedViolations: Int,
    @SerializedName("accelerations")
    val accelerations: Int
)
