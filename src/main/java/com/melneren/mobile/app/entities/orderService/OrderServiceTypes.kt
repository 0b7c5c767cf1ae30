package com.melneren.mobile.app.entities.orderService

/**
 * Each value is a distinct power of two.
 */
enum class OrderServiceTypes constructor(
    val value: Int,
    val title: String
) {
    PeriodicTreatment(1, "טיפול תקופתי"),
    WinterTreatment(2, "טיפול חורף"),
    SummerTreatment(4, "טיפול קיץ"),
    Tinsmithing(8, "פחחות"),
    AccessoriesInstallation(16, "התקנת אביזרים"),
    TestPreparation(32, "הכנה לטסט"),
    PostAccidentTreatment(64, "תיקון כללי"),
    CarRecall(128, "ריקול לרכב"),
    BatteryFix(1024, "בדיקת סוללה במסגרת אחריות");

    companion object {
        /**
         * Exact match only; an unlisted value makes first throw NoSuchElementException.
         */
        fun fromInt(value: Int): String = OrderServiceTypes.values().first { it.value == value }.title
    }
}
