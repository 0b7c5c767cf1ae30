package com.melneren.mobile.app.entities.ituran

import com.google.gson.annotations.SerializedName as c_2

/**
 * wideTurns has no left/right split, unlike SafetyEventType.
 */
data class SafetyEvents(
    @c_2("speedingInSquares")
    val speedingInSquares: Int,
    @c_2("bypasses")
    val bypasses: Int,
    @c_2("wideTurns")
    val wideTurns: Int,
    @c_2("braking")
    val braking: Int,
    @c_2("speedViolations")
    val speedViolations: Int,
    @c_2("accelerations")
    val accelerations: Int
)
