package com.melneren.mobile.app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a single child and decides, per gesture, whether the nearest ViewPager2 ancestor may
 * intercept the touch stream.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Minimum movement in pixels before a drag counts as directional.
     */
    var touchSlop = 0
    var touchStartX = 0F
    var touchStartY = 0F

    init {
        ViewConfiguration.get(context).apply {
            touchSlop = scaledTouchSlop
        }
    }

    private fun getChild(): View? {
        // Avoid crashing if there is no child view
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View

        // Find the closest view pager parent
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }

        return v as? ViewPager2
    }

    fun canScroll(orientation: Int, delta: Float): Boolean {
        // Content scrolls against the finger, so the sign is flipped: dragging right with delta 20
        // asks canScrollHorizontally(-1), toward the start.
        val direction = -delta.sign.toInt()

        // 0 and 1 are ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL.
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun updateParentIntercept(ev: MotionEvent) {
        // Look up the closest ViewPager2 among the ancestors
        val parentViewPager = getParentViewPager() ?: return

        val orientation = parentViewPager.orientation

        // If child can't scroll in the direction of pager, we shouldn't interfere
        if (!canScroll(orientation, -1F) && !canScroll(orientation, 1F)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.x
            touchStartY = ev.y
            // The gesture is claimed on down so the pager cannot take it before its direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - touchStartX
            val dy = ev.y - touchStartY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis counts half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

            // Below the slop nothing changes, so the claim made on down still holds.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Horizontal pager, dx 30, dy 20: scaled 15 against 20, so the drag counts as
                // perpendicular and parents may intercept.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // The child is at its edge in this direction, so the pager takes over and
                        // pages.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        // Always defers to super, so this view never intercepts for itself; it only toggles its
        // parents' interception.
        return super.onInterceptTouchEvent(e)
    }
}
