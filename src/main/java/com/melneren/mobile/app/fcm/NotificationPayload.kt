package com.melneren.mobile.app.fcm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The string extras of a push message, carried to the main screen as the "npayload" extra.
 */
@Parcelize
class NotificationPayload(private val values: HashMap<String, String> = HashMap()) : Parcelable {
    fun put(key: String, value: String) {
        values[key] = value
    }

    fun getValue(key: String): String? = values[key]
}
