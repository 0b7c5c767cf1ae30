/*
 * Formats numbers with thousands grouping, tests for whole numbers and integer strings, and picks
 * random integers in a range.
 */
package app.common

import java.text.DecimalFormat
import java.util.Random
import kotlin.math.ceil
import kotlin.math.floor

object NumberUtils {
    fun formatDecimal(number: Double): String {
        // The pattern has no fraction digits, so 1234567.6 is rounded and formatted as
        // "1,234,568".
        val formatter = DecimalFormat("#,###,###")
        return formatter.format(number)
    }

    fun formatInt(number: Int): String {
        val formatter = DecimalFormat("#,###,###")
        return formatter.format(number.toLong())
    }

    fun isWhole(number: Double): Boolean {
        return ceil(number) == floor(number)
    }

    fun randomInRange(min: Int, max: Int): Int {
        // Both ends are included. With min 3 and max 5, nextInt(3) yields 0 to 2, and adding min
        // gives 3 to 5.
        return (Random().nextInt((max - min) + 1)) + min
    }

    fun isInteger(value: String?): Boolean {
        return try {
            (value ?: return false).toInt()
            true
        } catch (ex: NumberFormatException) {
            false
        }
    }
}
