/*
 * Replaces a fragment's arguments with a bundle of the pairs, applies an optional block, and
 * returns the fragment.
 */
package app.common

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <T : Fragment> T.setFragmentArguments(
    vararg pairs: Pair<String, Any?>,
    block: T.() -> Unit = {}
): T {
    arguments = bundleOf(*pairs)
    return this.apply(block)
}
