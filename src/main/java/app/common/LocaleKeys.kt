/*
 * Holds the preference key under which LocaleHelper stores the chosen language.
 */
package app.common

object LocaleKeys {
    const val SELECTED_LANGUAGE_KEY = "Locale.Helper.Selected.Language"
}
