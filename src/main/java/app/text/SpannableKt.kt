/*
 * Extension helpers that clear, set and create spans on Spannable text, with every setter using
 * SPAN_INCLUSIVE_EXCLUSIVE.
 */
package app.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

// region Spannable

/**
 * Remove all the spans from this [Spannable].
 */
fun Spannable.clearSpans() {
    getSpans(0, length, Any::class.java).forEach(::removeSpan)
}

fun Spannable.setSpan(start: Int, end: Int, span: Any) {
    setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * endInclusive becomes the span's exclusive end, so text[0..3] = span covers characters 0, 1 and
 * 2.
 */
operator fun Spannable.set(range: IntRange, span: Any) =
        setSpan(span, range.start, range.endInclusive, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

fun CharSequence.toSpannable(): Spannable {
    return SpannableString.valueOf(this)
}

// endregion
