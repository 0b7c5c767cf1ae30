/*
 * Keeps accessibility services focused on the visible screen and offers two small accessibility
 * checks. Calling setupForAccessibility on a FragmentManager registers a back-stack listener. On
 * each back-stack change, that listener calls updateFragmentImportance. The last fragment that has
 * a view is then exposed to accessibility services, and every other fragment view is hidden
 * together with its descendants. The focus helper and the isAccessibilityActive check do not
 * depend on that listener.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.FragmentManager
import java.util.NoSuchElementException

object AccessibilityUtils {

    // Exposes only the last fragment that has a view to accessibility services
    private fun updateFragmentImportance(fragmentManager: FragmentManager) {
        try {
            // last throws NoSuchElementException when no fragment has a view; the catch below then
            // leaves every view's importance as it was.
            val activeFragment = fragmentManager.fragments.last { it.view != null }
            fragmentManager.fragments.forEach { fragment ->
                if (fragment == activeFragment) {
                    fragment.view?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    fragment.view?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
            }
        } catch (ex: NoSuchElementException) {
            // No fragment has a view
        }
    }

    fun View.sendAccessibilityFocus() {
        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        // The focus action moves the accessibility cursor, and the selected event lets services
        // announce the view.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    fun isAccessibilityActive(context: Context): Boolean {
        val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        var accessibilityEnabled = false
        var touchExploreEnabled = false

        accessibility?.let {
            accessibilityEnabled = it.isEnabled
            touchExploreEnabled = it.isTouchExplorationEnabled
        }

        // Returns false when the system service is unavailable, and also when accessibility is on
        // but touch exploration is off.
        return accessibilityEnabled && touchExploreEnabled
    }

    fun FragmentManager.setupForAccessibility() {
        addOnBackStackChangedListener {
            updateFragmentImportance(this@setupForAccessibility)
        }
    }
}
