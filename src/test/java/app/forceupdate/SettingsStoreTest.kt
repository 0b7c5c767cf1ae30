/*
 * Checks how SettingsStore reads typed values from server settings, returning the default when a
 * key is missing or its value does not parse, and that saved settings load back from the context.
 */
package app.forceupdate

import androidx.test.core.app.ApplicationProvider
import com.melneren.mobile.app.entities.GeneralSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun store(vararg pairs: Pair<String, String>) =
        SettingsStore(context, ArrayList(pairs.map { GeneralSetting(it.first, it.second) }))

    @Test
    fun intsFallBackWhenAbsentOrNotInteger() {
        // The key is stored with spaces around it, yet Interval finds it, so keys are compared
        // trimmed.
        val store = store(" Interval " to "120", "Bad" to "12a")
        assertEquals(120, store.getInt("Interval", 5))
        assertEquals(5, store.getInt("Bad", 5))
        assertEquals(5, store.getInt("Missing", 5))
    }

    @Test
    fun booleansReadOneZeroAndTrue() {
        val store = store("A" to "1", "B" to "0", "C" to "TRUE", "D" to "yes")
        assertTrue(store.getBoolean("A", false))
        assertFalse(store.getBoolean("B", true))
        assertTrue(store.getBoolean("C", false))
        // Only 1 and true, in any case, read as true; yes reads as false rather than the default.
        assertFalse(store.getBoolean("D", true))
        assertTrue(store.getBoolean("Missing", true))
        // getBooleanOrNull reads 1 as false, unlike getBoolean, and gives null only for a missing
        // key.
        assertFalse(store.getBooleanOrNull("A")!!)
        assertNull(store.getBooleanOrNull("Missing"))
    }

    @Test
    fun savedSettingsLoadBack() {
        store("Key" to "value").saveSettings()
        assertEquals("value", SettingsStore.fromContext(context).getString("Key"))
    }
}
