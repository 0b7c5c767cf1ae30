/*
 * Message categories; Message.categoryType matches these exact constant names against its
 * customKeys map.
 */
package com.melneren.mobile.app.entities.inbox

enum class CategoryType {
    WarningLight,
    CoordinationTreatment,
    Reminder,
    ReminderMarketing
}
