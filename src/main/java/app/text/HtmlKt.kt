package app.text

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * HTML conversion mixin: Adds methods to common Kotlin classes.
 */

/**
 * Parse HTML from a String
 *
 * @param flags Flags to be passed to [HtmlCompat.fromHtml]
 * @param imageGetter Image getter passed to [HtmlCompat.fromHtml] when resolving any `<img>` tags
 * @param tagHandler Tag handler passed to [HtmlCompat.fromHtml] to resolve any other undefined HTML tags
 *
 * @return The resulting [Spanned] object from [HtmlCompat.fromHtml].
 */
fun String.fromHtml2(
        @SuppressLint("InlinedApi")
        flags: Int = Html.FROM_HTML_MODE_LEGACY,
        imageGetter: Html.ImageGetter? = null,
        tagHandler: Html.TagHandler? = null
): Spanned = HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)

/**
 * Convert this to an HTML string
 *
 * @param option Option to be passed to [HtmlCompat.toHtml]
 * @return The resulting HTML string from [HtmlCompat.toHtml]
 */
fun Spanned.toHtml2(
        option: Int = Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
): String = HtmlCompat.toHtml(this, option)
