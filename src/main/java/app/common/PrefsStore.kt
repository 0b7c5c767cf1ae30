/*
 * Wraps a SharedPreferences instance with typed getters and setters, storing objects and arrays as
 * JSON strings through GsonHelper. Writes use apply(), which updates the in-memory values at once
 * and writes to disk in the background.
 */
package app.common

import android.content.SharedPreferences
import json.GsonHelper
import json.JsonConversionException

class PrefsStore(private val prefs: SharedPreferences) {
    private val gson = GsonHelper()

    /**
     * A missing key returns null. A stored string that GsonHelper cannot convert is rethrown as a
     * ClassCastException that names the target class.
     */
    fun <T> getObject(key: String?, classRef: Class<T>): T? {
        return if (prefs.contains(key)) {
            try {
                gson.fromJson(prefs.getString(key, null), classRef)
            } catch (e: JsonConversionException) {
                throw ClassCastException("Unable to cast to " + classRef)
            }
        } else {
            null
        }
    }

    fun getBoolean(key: String?, defValue: Boolean?): Boolean {
        // A null defValue throws at the non-null assertion even when the key exists.
        return prefs.getBoolean(key, defValue!!)
    }

    fun getInt(key: String?, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    /**
     * A missing key returns an empty list. Otherwise the stored JSON array is decoded and its
     * elements are spread into a read-only List.
     */
    fun <T> getList(key: String?, classRef: Class<Array<T>>): List<T> {
        if (prefs.contains(key)) {
            return try {
                listOf(*gson.fromJson(prefs.getString(key, null), classRef)!!)
            } catch (e: JsonConversionException) {
                throw ClassCastException("Unable to cast to " + classRef)
            }
        }
        return emptyList()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    fun getString(key: String?, defValue: String?): String? {
        return prefs.getString(key, defValue)
    }

    fun putBoolean(key: String?, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt(key: String?, i: Int) {
        val editor = prefs.edit()
        editor.putInt(key, i)
        editor.apply()
    }

    fun putLong(key: String?, value: Long) {
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putString(key: String?, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * getObject and getList read this JSON back, so its shape must match the class later passed to
     * them.
     */
    fun putObject(key: String?, value: Any?) {
        val editor = prefs.edit()
        editor.putString(key, gson.toJson(value))
        editor.apply()
    }
}
