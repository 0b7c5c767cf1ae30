package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.math.hypot

/**
 * A dialog whose content is revealed by a circular animation when shown and hidden by the
 * reverse one; subclasses build the dialog and hand it their content view.
 */
open class RevealDialogFragment : DialogFragment() {

    @get:JvmName("getRevealDialog")
    @set:JvmName("setRevealDialog")
    var dialog: Dialog? = null

    private var contentView: View? = null

    fun setDialog(dialog: Dialog) {
        this.dialog = dialog
    }

    /** Sets [view] as the dialog's content, as wide as the screen. */
    open fun setupWindow(inflatedView: View) {
        setContent(inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Sets [view] as the dialog's content, filling the screen. */
    fun setupFullWindow(inflatedView: View) {
        setContent(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setContent(view: View, height: Int) {
        contentView = view
        dialog?.apply {
            setContentView(view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    /**
     * Reveals [view] from its centre when [reveal] is true; otherwise hides it and then calls
     * onHideFinished. A view not laid out yet changes at once.
     */
    fun animateReveal(view: View, reveal: Boolean, dialogInterface: DialogInterface?) {
        contentView = view
        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        if (!view.isAttachedToWindow || radius == 0f) {
            view.visibility = if (reveal) View.VISIBLE else View.INVISIBLE
            if (!reveal) onHideFinished()
            return
        }
        val animator = ViewAnimationUtils.createCircularReveal(
            view, view.width / 2, view.height / 2,
            if (reveal) 0f else radius, if (reveal) radius else 0f
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!reveal) {
                    view.visibility = View.INVISIBLE
                    onHideFinished()
                }
            }
        })
        view.visibility = View.VISIBLE
        animator.start()
    }

    /** Hides the content with the reverse animation, then dismisses. */
    fun hide() {
        val view = contentView
        if (view == null) onHideFinished() else animateReveal(view, false, dialog)
    }

    open fun onHideFinished() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
