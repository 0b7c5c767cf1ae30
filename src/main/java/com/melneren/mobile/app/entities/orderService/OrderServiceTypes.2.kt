package com.melneren.mobile.app.entities.orderService

import kotlin.math.pow

// Each set bit of the value stands for one service type, lowest bit first.
fun Int?.getServiceTypesFromInt(services: ArrayList<String>): ArrayList<String>{
    var index = 0
    // Reversing the binary digits makes index equal the bit position: 5 gives "101", which adds
    // fromInt(1) then fromInt(4). A null receiver adds nothing.
    this?.let { Integer.toBinaryString(it) }?.reversed()?.forEach { char ->
        if (char == '1'){
            services.add(OrderServiceTypes.fromInt(2.power(index)))
        }
        index++
    }

    // Returns the caller's own list, with new entries appended after any it already held.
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

    // Trims the trailing ", ". Null or zero adds no entries and yields "".
    if (service.count() > 1)
        return service.substring(0, service.length - 2)
    else
        return ""
}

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
