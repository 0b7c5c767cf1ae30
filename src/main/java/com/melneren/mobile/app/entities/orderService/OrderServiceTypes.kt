/*
 * Decodes a service bit mask into titles. Each enum constant pairs a power-of-two code with a
 * title. Each decoder walks the mask's binary digits in reverse and converts every set position to
 * a title through power and fromInt.
 */
package com.melneren.mobile.app.entities.orderService

import kotlin.math.pow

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
         * Returns the matching title; first throws NoSuchElementException when no constant has the
         * code, as for 256.
         */
        fun fromInt(value: Int): String = OrderServiceTypes.values().first { it.value == value }.title
    }
}

// Each set bit of the value stands for one service type, lowest bit first.
fun Int?.getServiceTypesFromInt(services: ArrayList<String>): ArrayList<String>{
    var index = 0
    // For 5, reversed "101" sets bits 0 and 2, so the PeriodicTreatment and then SummerTreatment
    // titles are added; a null receiver adds nothing and returns the list unchanged.
    this?.let { Integer.toBinaryString(it) }?.reversed()?.forEach { char ->
        if (char == '1'){
            services.add(OrderServiceTypes.fromInt(2.power(index)))
        }
        index++
    }

    return services
}

fun Int?.getServiceTypesToString(): String{
    var index = 0
    var service = ""
    this?.let { Integer.toBinaryString(it) }?.reversed()?.forEach { char ->
        if (char == '1'){
            service += OrderServiceTypes.fromInt(2.power(index)) + ", "
        }
        index++
    }

    // Drops the trailing ", " left by the loop; with no set bit or a null receiver the result is
    // empty.
    if (service.count() > 1)
        return service.substring(0, service.length - 2)
    else
        return ""
}

/**
 * 2.power(3) computes 8.0 via Double pow, then truncates it to 8.
 */
fun Int.power(index: Int) = toDouble().pow(index).toInt()

fun Int?.getServiceTypesFromInt(): String{
    var index = 0
    var service = ""
    this?.let { Integer.toBinaryString(it) }?.reversed()?.forEach { char ->
        if (char == '1'){
            service += OrderServiceTypes.fromInt(2.power(index)) + ", "
        }
        index++
    }

    if (service.count() > 1)
        return service.substring(0, service.length - 2)
    else
        return ""
}
