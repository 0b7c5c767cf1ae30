/*
 * Builds a dialog from the general_popup_layout view and reports its closing to a DialogListener.
 * newInstance packs texts and an icon id into the arguments under the shared keys; onCreateDialog
 * inflates the layout, registers a show listener that runs animateReveal on it, sets up the window
 * and reads the arguments.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import app.common.setFragmentArguments
import il.co.geely.app.R

class GenericDialog : RevealDialogFragment() {

    interface DialogListener {
        fun onRightClick()
        fun onLeftClick()
        fun onDismissed()
    }

    /**
     * Not part of the arguments, so it is null after the framework recreates the fragment.
     */
    var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater
        val inflated = layoutInflater.inflate(R.layout.general_popup_layout, null)
        val dialog = Dialog(requireContext())
        dialog.setOnShowListener {
            animateReveal(inflated, true, it)
        }
        setDialog(dialog)
        setupWindow(inflated)

        readArguments(inflated)

        return dialog
    }

    /**
     * After the base handling, a set listener gets onDismissed and then dismiss() is called; with
     * no listener neither happens here.
     */
    override fun onHideFinished() {
        super.onHideFinished()

        listener?.apply {
            onDismissed()
            dismiss()
        }
    }

    private fun readArguments(inflatedView: View) {
        val args = requireArguments()
        val title = args.getString(ARG_TITLE)
        val subTitle = args.getString(ARG_SUBTITLE)
        val capsText = args.getString(ARG_CAPS_TEXT)
        val rightText = args.getString(ARG_RTEXT)
        val leftText = args.getString(ARG_LTEXT)
        @DrawableRes val resId = args.getInt(ARG_ICON_RES)
        // The default replaces a missing entry here, whereas the other getString calls return null
        // for a missing key.
        val iconText = args.getString(ARG_ICON_TEXT, "")

    }

    companion object {
        var TAG: String = GenericDialog::class.java.toString()

        fun newInstance(
            title: String?,
            subTitle: String?,
            capsText: String?,
            rightText: String?,
            leftText: String?,
            @DrawableRes resId: Int,
            iconText: String? = null
        ): GenericDialog {
            return GenericDialog().setFragmentArguments(
                ARG_TITLE to title,
                ARG_SUBTITLE to subTitle,
                ARG_CAPS_TEXT to capsText,
                ARG_RTEXT to rightText,
                ARG_LTEXT to leftText,
                ARG_ICON_RES to resId,
                ARG_ICON_TEXT to iconText
            )
        }
    }
}
