/*
 * Numeric type codes compared with SafetyEvent.eventType; the codes run from 2 through 8.
 */
package com.melneren.mobile.app.entities.ituran

enum class SafetyEventType(val value: Int) {
    Braking(2),
    Accelerations(3),
    WideTurnsLeft(4),
    WideTurnsRight(5),
    SpeedViolation(6),
    SpeedingInSquares(7),
    Bypasses(8)
}
