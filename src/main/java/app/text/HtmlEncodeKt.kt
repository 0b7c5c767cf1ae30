package app.text

import android.text.TextUtils

/**
 * Returns a string containing HTML-encoded versions of these characters:
 * ```
 *  < (less-than)
 *  > (greater-than)
 *  & (ampersand)
 *  " (double quote)
 *  ' (single quote)
 * ```
 *
 * @return HTML-encoded String.
 */
fun String.htmlEncode2(): String = TextUtils.htmlEncode(this)
