/*
 * Keeps a chosen language code in the default shared preferences and builds a Context whose
 * resources use that language. wrapContext resolves the language in this order: the persisted
 * value, then the given default, then the JVM default. applyLanguage then persists the choice and
 * either creates a configuration context on API 24 and above or updates resources in place on
 * older versions. Both paths also replace the process-wide default Locale.
 */
package app.common

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.RequiresApi
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import java.util.Locale
import kotlin.math.min

object LocaleHelper {

    fun getLanguage(context: Context): String? {
        return getPersistedLanguage(context, Locale.getDefault().language)
    }

    /**
     * defaultLanguage is returned only when nothing is stored under the key.
     */
    fun getPersistedLanguage(context: Context, defaultLanguage: String): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(
            LocaleKeys.SELECTED_LANGUAGE_KEY,
            defaultLanguage
        )
    }

    fun wrapContext(context: Context, defaultLanguage: String = ""): Context {
        // Any blank defaultLanguage, including the default empty string, falls back to the current
        // default locale's language.
        val lang = defaultLanguage.ifBlank { Locale.getDefault().language }
        return applyLanguage(context, getPersistedLanguage(context, lang))
    }

    fun persistLanguage(context: Context, language: String?) {
        PreferenceManager
            .getDefaultSharedPreferences(context).edit {
                putString(LocaleKeys.SELECTED_LANGUAGE_KEY, language)
            }
    }

    fun applyLanguage(context: Context, language: String?): Context {
        // The language is persisted before the configuration step. A null language then throws at
        // the non-null assertion in either path.
        persistLanguage(context, language)

        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            createConfigContext(context, language)
        } else {
            updateResourcesLegacy(context, language)
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.N)
    fun createConfigContext(context: Context, language: String?): Context {
        val configuration = context.resources.configuration
        val locale = Locale(language!!)
        // This changes the process-wide default, so later Locale.getDefault() calls, including
        // getLanguage, return this language.
        Locale.setDefault(locale)

        // Because this starts from an empty Configuration, only locale, layout direction and font
        // scale override the base context's settings.
        val newConfig = Configuration().apply {
            setLocale(locale)
            setLayoutDirection(locale)
            // Caps the font scale at 1.25, so a system scale of 1.5 becomes 1.25 while 1.0 stays
            // 1.0.
            fontScale = min(1.25f, configuration.fontScale)
        }

        return context.createConfigurationContext(newConfig)
    }

    @Suppress("DEPRECATION")
    fun updateResourcesLegacy(context: Context, language: String?): Context {
        val locale = Locale(language!!)
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = resources.configuration
        val newConfig = Configuration(configuration).apply {
            this.locale = locale
            setLocale(locale)
            setLayoutDirection(locale)
            fontScale = min(1.25f, fontScale)
        }
        // This mutates the given context's shared Resources and returns that same context rather
        // than a new one.
        resources.updateConfiguration(newConfig, resources.displayMetrics)
        return context
    }
}
