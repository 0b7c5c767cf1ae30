/*
 * Shows a full-window km range disclaimer together with a range string supplied by the caller.
 * newInstance stores the string in the arguments, and onCreateDialog reads it back before creating
 * the Dialog and calling setupFullWindow. bindViews then puts it unchanged into rangeLeft, next to
 * the fixed title and scrollable content.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import app.binding.KmRangeDisclaimerBinding
import il.co.geely.app.R

class KmRangeDisclaimerDialog : RevealDialogFragment() {

    companion object {

        var tag: String = KmRangeDisclaimerDialog::class.java.toString()

        const val ARG_KM_RANGE = "km_range"

        /**
         * The range arrives as ready-made text and is shown as given, with no parsing or
         * formatting.
         */
        fun newInstance(kmRange: String): KmRangeDisclaimerDialog {
            val args = Bundle()
            args.putString(ARG_KM_RANGE, kmRange)
            val fragment = KmRangeDisclaimerDialog()
            fragment.arguments = args
            return fragment
        }
    }

    // ----------------------------------------------------------------------------------------------------

    private lateinit var binding: KmRangeDisclaimerBinding
    /**
     * Null if the argument is missing, in which case rangeLeft shows no text.
     */
    private var kmRange: String? = null

    // ----------------------------------------------------------------------------------------------------

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = KmRangeDisclaimerBinding.inflate(LayoutInflater.from(context))
        kmRange = requireArguments().getString(ARG_KM_RANGE)

        dialog = Dialog(requireContext())
        setupFullWindow(binding.root)

        bindViews(binding)

        return dialog!!
    }

    // ----------------------------------------------------------------------------------------------------

    private fun bindViews(binding: KmRangeDisclaimerBinding) {
        with(binding.layoutDisclaimer) {
            dismiss.setOnClickListener { view -> onCloseClicked(view) }
            title.text = context?.getString(R.string.disclaimer_km_range_title)
            content.text = context?.getString(R.string.disclaimer_km_range_content)
            // Lets long disclaimer text scroll inside the content view.
            content.movementMethod = ScrollingMovementMethod()
        }

        binding.rangeLeft.text = kmRange
    }

    // ----------------------------------------------------------------------------------------------------

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
