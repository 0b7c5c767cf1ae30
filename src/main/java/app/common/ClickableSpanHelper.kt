/*
 * Turns the first place a word occurs in a TextView's text into a clickable span in the given
 * colour, then puts the text back and enables link clicks.
 */
package app.common

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Makes a word of a TextView's current text a coloured link; the spans set before stay.
 */
object ClickableSpanHelper {
    fun setClickableSpan(textView: TextView, word: String, @ColorInt color: Int, onClick: () -> Unit) {
        // Copying the current text into a SpannableString keeps the spans already on it.
        val text = SpannableString(textView.text)
        // Only the first occurrence is linked, and the match is case-sensitive. For "Read terms
        // and terms", only the first "terms" becomes a link.
        val start = text.indexOf(word)
        // If the word is not found, the text view is left unchanged.
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                // The base class applies the link style, and the colour is then replaced with the
                // given one.
                super.updateDrawState(ds)
                ds.color = color
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
