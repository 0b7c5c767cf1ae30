/*
 * Holds a list of key/value GeneralSetting entries and reads them back as typed values. The
 * companion's loadSettings decodes the list from JSON stored under "SETTINGS" in the private
 * "SettingsPref" preferences, and fromActivity or fromContext pass that list into a new instance.
 * Every getter goes through findSetting and falls back to a default, null or "" when the key is
 * absent; saveSettings writes the current list back under the same key.
 */
package app.forceupdate

import android.app.Activity
import android.content.Context
import app.common.NumberUtils
import app.common.PrefsStore
import com.melneren.mobile.app.entities.GeneralSetting

class SettingsStore constructor(context: Context, settings: ArrayList<GeneralSetting>?) {

    private var configurations: ArrayList<GeneralSetting>? = null
    private val context: Context

    init {
        this.context = context
        configurations = settings
    }

    /**
     * Compares trimmed keys in list order and returns the first match, so with duplicate keys the
     * earlier entry wins; a null list gives null, which sends every getter to its fallback.
     */
    @Suppress("UNNECESSARY_SAFE_CALL")
    fun findSetting(key: String): GeneralSetting? {
        if (configurations != null) {
            for (i in configurations!!.indices) {
                if (configurations?.get(i)!!.key.trim() == key?.trim())
                    return configurations?.get(i)!!
            }
        }
        return null
    }

    fun saveSettings() {
        val prefs = PrefsStore(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
        // Uses the same preferences name and "SETTINGS" key that loadSettings reads, so a saved
        // list is what the next load returns.
        prefs.putString("SETTINGS", com.google.gson.Gson().toJson(configurations, SaveSettingsType().type))
    }

    fun getBooleanOrNull(key: String): Boolean?
    {
        val setting = findSetting(key)
        if (setting != null) {
            // parseBoolean is true only for "true" in any case, so a stored "1" reads as false
            // here, unlike in getBoolean.
            return java.lang.Boolean.parseBoolean(setting.value)
        }
        return null
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val setting = findSetting(key)
        if (setting != null) {
            // "1" and "0" are matched first; any other text goes through toBoolean, e.g. "yes"
            // gives false.
            if (setting.value == "1")
                return true
            if (setting.value == "0")
                return false
            return setting.value.toBoolean()
        }
        return defaultValue
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        val setting = findSetting(key)
        if (setting != null) {
            // A value that is not numeric throws NumberFormatException rather than returning
            // defaultValue.
            return setting.value!!.toDouble()
        }
        return defaultValue
    }

    fun getInt(key: String, defValue: Int): Int {
        val setting = findSetting(key)
        // A present key whose value NumberUtils.isInteger rejects also yields defValue.
        if (setting != null && NumberUtils.isInteger(setting?.value)) {
            return setting!!.value!!.toInt()
        }
        return defValue
    }

    fun getString(key: String): String {
        val setting = findSetting(key)
        if (setting != null && setting?.value != null) {
            return setting.value
        }
        return ""
    }

    fun getStringOrDefault(key: String, defValue: String): String {
        val value = getString(key)
        // Since getString maps a missing key to "", a stored empty value also yields defValue.
        if (value.isEmpty()) {
            return defValue
        } else {
            return value
        }
    }

    class LoadSettingsType : com.google.gson.reflect.TypeToken<List<GeneralSetting>>()
    class SaveSettingsType : com.google.gson.reflect.TypeToken<List<GeneralSetting>>()

    companion object {
        const val PREFERENCES_NAME = "SettingsPref"
        var upgradeText = "UpgradeText"
        var mustUpgradeText = "MustUpgradeText"

        fun loadSettings(context: Context): ArrayList<GeneralSetting>? {
            val prefs = PrefsStore(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
            val json = prefs.getString("SETTINGS", null)
            if (json != null) {
                return com.google.gson.Gson().fromJson(json, LoadSettingsType().type)
            }
            return null
        }

        fun fromActivity(activity: Activity) : SettingsStore
        {
            return SettingsStore(activity, loadSettings(activity))
        }

        fun fromContext(context: Context) : SettingsStore
        {
            return SettingsStore(context, loadSettings(context))
        }
    }
}
