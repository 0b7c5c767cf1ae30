package app.text

import android.text.TextUtils

/**
 * Check if this consists of digits only.
 *
 * @return `true` if this is digits only, `false` otherwise.
 * @see [TextUtils.isDigitsOnly]
 */
fun CharSequence.isDigitsOnly() = TextUtils.isDigitsOnly(this)

/**
 * Return the length this would have after removing leading and trailing
 * characters up to and including ' ' (ASCII 32, `U+0020`).
 *
 * @return the trimmed length.
 * @see [TextUtils.getTrimmedLength]
 */
fun CharSequence.getTrimmedLength() = TextUtils.getTrimmedLength(this)
