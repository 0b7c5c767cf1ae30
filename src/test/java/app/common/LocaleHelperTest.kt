/*
 * Checks that a stored language overrides the default passed to wrapContext, that the font scale
 * is capped, and that when nothing is stored the default is stored.
 */
package app.common

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Captured at construction and restored after each test, so a changed default locale cannot
     * leak into later tests.
     */
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun persistedLanguageWinsOverTheDefaultAndCapsFontScale() {
        RuntimeEnvironment.setFontScale(1.5f)
        LocaleHelper.persistLanguage(app, "ar")

        val wrapped = LocaleHelper.wrapContext(app, "en")

        assertEquals("ar", wrapped.resources.configuration.locales[0].language)
        // The device's 1.5 comes back as 1.25, the cap.
        assertEquals(1.25f, wrapped.resources.configuration.fontScale)
        assertEquals("ar", LocaleHelper.getLanguage(app))
    }

    @Test
    fun withNothingStoredTheDefaultIsAppliedAndStored() {
        LocaleHelper.wrapContext(app, "he")
        assertEquals("he", LocaleHelper.getPersistedLanguage(app, "en"))
    }
}
