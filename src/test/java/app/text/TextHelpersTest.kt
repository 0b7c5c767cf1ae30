/*
 * Runs under Robolectric so that Android span and HTML classes work on the JVM. It checks that the
 * span-building blocks attach each span only to the text appended inside that block, and that the
 * HTML helpers decode entities and tags into spans and encode them back.
 */
package app.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextHelpersTest {
    @Test
    fun builderSpansCoverOnlyTheTextTheirBlockAppends() {
        val text = buildSpannedString {
            append("Hi ")
            bold { underline { append("Dana") } }
            append("!")
        }
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        val underline = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        for (span in listOf(bold, underline)) {
            // Offsets 3 to 7: "Hi " fills 0 to 2, the four characters appended inside the nested
            // blocks fill 3 to 6, and the end offset is exclusive.
            assertEquals(3, text.getSpanStart(span))
            assertEquals(7, text.getSpanEnd(span))
        }
        text.toSpannable().apply { clearSpans() }.let { assertEquals(0, it.getSpans(0, it.length, Any::class.java).size) }
    }

    @Test
    fun htmlRoundTripsThroughSpans() {
        val spanned: Spanned = "Tom &amp; <b>Jerry</b>".fromHtml2()
        assertEquals("Tom & Jerry", spanned.toString().trim())
        assertTrue(spanned.toHtml2(), spanned.toHtml2().contains("Tom &amp; <b>Jerry</b>"))
        assertEquals("&lt;a href=&quot;x&quot;&gt;", "<a href=\"x\">".htmlEncode2())
    }
}
