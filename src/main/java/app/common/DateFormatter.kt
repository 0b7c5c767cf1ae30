/*
 * Converts Dates to and from the shared ISO-style string in DateConfig, and reformats such strings
 * into any pattern under the Hebrew locale.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {

    fun formatIso(date: Date): String {
        return getIsoDateFormat().format(date)
    }

    fun parseIso(dateString: String): Date? {
        return getIsoDateFormat().parse(dateString)
    }

    fun formatWithPattern(dateString: String, dateFormat: String): String {
        val date = getIsoDateFormat().parse(dateString) ?: return ""
        val format = SimpleDateFormat(dateFormat, getHebrewLocale())
        return format.format(date)
    }
}
