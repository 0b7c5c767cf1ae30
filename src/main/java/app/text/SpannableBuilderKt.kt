package app.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

/**
 * Build a [SpannedString] from the text and spans added by [builderAction].
 */
inline fun buildSpannedString(builderAction: SpannableStringBuilder.() -> Unit): SpannedString {
    // The result is an immutable SpannedString, so callers cannot append to it or restyle it
    // later.
    val builder = SpannableStringBuilder()
    builder.builderAction()
    return SpannedString(builder)
}

// Formatting

/**
 * Show the text appended by [builderAction] in superscript.
 */
inline fun SpannableStringBuilder.superscript(
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val superscriptSpan = SuperscriptSpan()
    // The start is read before builderAction runs, so the span covers only the text appended
    // inside it. For example, with "ab" already present and append("cd") inside, the span is [2,
    // 4).
    val start = length
    builderAction()
    // INCLUSIVE_EXCLUSIVE lets later text inserted at the span's start join the span, while text
    // inserted at its end stays outside it. If builderAction appends nothing, a zero-length span
    // is left at start.
    setSpan(superscriptSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Show the text appended by [builderAction] in subscript.
 */
inline fun SpannableStringBuilder.subscript(
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val subscriptSpan = SubscriptSpan()
    // Nested calls set the inner span first, because the outer setSpan runs only after its
    // builderAction returns.
    val start = length
    builderAction()
    setSpan(subscriptSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply a bold effect to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.bold(
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val boldSpan = StyleSpan(Typeface.BOLD)
    // This is the same capture-then-append pattern as superscript, using a bold StyleSpan.
    val start = length
    builderAction()
    setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply an italic effect to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.italic(
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val italicSpan = StyleSpan(Typeface.ITALIC)
    val start = length
    builderAction()
    setSpan(italicSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply an underline effect to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.underline(
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val underlineSpan = UnderlineSpan()
    val start = length
    builderAction()
    setSpan(underlineSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply a strikethrough effect to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.strikethrough(
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val strikethroughSpan = StrikethroughSpan()
    val start = length
    builderAction()
    setSpan(strikethroughSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply all of the [spans] to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.spans(
        vararg spans: Any,
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // Every item in spans gets the same range, and all of them are set after builderAction
    // finishes.
    val start = length
    builderAction()
    for (item in spans) {
        setSpan(item, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Apply a background color span to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.backgroundColor(
        @ColorInt color: Int,
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val colorSpan = BackgroundColorSpan(color)
    val start = length
    builderAction()
    setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply a foreground color span to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.foregroundColor(
        @ColorInt color: Int,
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val colorSpan = ForegroundColorSpan(color)
    val start = length
    builderAction()
    setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply a relative size span to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.relativeSize(
        proportion: Float,
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val sizeSpan = RelativeSizeSpan(proportion)
    val start = length
    builderAction()
    setSpan(sizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Apply the given [span] to the text appended by [builderAction].
 */
inline fun SpannableStringBuilder.span(
        span: Any,
        builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // The same span object must not be passed twice, because a second setSpan moves the span
    // rather than copying it.
    val start = length
    builderAction()
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
