/*
 * Checks the service-type bitmask helpers: each set bit maps to one OrderServiceTypes title in
 * ascending bit order, either appended to a list or joined with ", ".
 */
package com.melneren.mobile.app.entities

import com.melneren.mobile.app.entities.orderService.OrderServiceTypes
import com.melneren.mobile.app.entities.orderService.getServiceTypesFromInt
import com.melneren.mobile.app.entities.orderService.getServiceTypesToString
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderServiceTypesTest {
    @Test
    fun bitmaskListsEachSetBitLowestFirst() {
        val list = arrayListOf("kept")
        (1 or 4 or 1024).getServiceTypesFromInt(list)
        assertEquals(
            listOf("kept", OrderServiceTypes.PeriodicTreatment.title, OrderServiceTypes.SummerTreatment.title,
                OrderServiceTypes.BatteryFix.title), list)
        assertEquals(OrderServiceTypes.Tinsmithing.title + ", " + OrderServiceTypes.CarRecall.title,
            (8 or 128).getServiceTypesToString())
        assertEquals("", (null as Int?).getServiceTypesToString())
    }

    /**
     * A value with no matching type, 256 alone, is expected to throw rather than be skipped.
     */
    @Test(expected = NoSuchElementException::class)
    fun unlistedBitThrows() {
        256.getServiceTypesToString()
    }
}
