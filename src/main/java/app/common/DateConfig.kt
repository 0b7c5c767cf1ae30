/*
 * Builds one shared ISO-style date formatter and one Hebrew locale, each created once per process.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Locale

private val HEBREW_LOCALE = Locale("iw")
private val ISO_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", HEBREW_LOCALE)

fun getIsoDateFormat() = ISO_DATE_FORMAT

fun getHebrewLocale() = HEBREW_LOCALE
