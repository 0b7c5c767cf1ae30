package app.common

import app.net.headers.LocaleHeaderInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class FormatsTest {
    @Test
    fun isoDatesRoundTripAndReformat() {
        val date = DateFormatter.parseIso("2026-03-05T14:32:10")!!
        assertEquals("2026-03-05T14:32:10", DateFormatter.formatIso(date))
        assertEquals("05/03 14:32", DateFormatter.formatWithPattern("2026-03-05T14:32:10", "dd/MM HH:mm"))
    }

    @Test(expected = java.text.ParseException::class)
    fun nonIsoTextThrows() {
        DateFormatter.parseIso("05/03/2026")
    }

    @Test
    fun languageTagsUseCurrentCodesAndDropBadParts() {
        val interceptor = LocaleHeaderInterceptor()
        assertEquals("he-IL", interceptor.toBcp47Tag(Locale("iw", "IL")))
        assertEquals("nn-NO", interceptor.toBcp47Tag(Locale("no", "NO", "NY")))
        assertEquals("und", interceptor.toBcp47Tag(Locale("")))
        assertEquals("en", interceptor.toBcp47Tag(Locale("en", "X1")))
    }
}
