/*
 * Bottom sheet that shows the e-mail address passed in ARG_EMAIL in its emailText field. Its setup
 * follows HistorySendEmailSheet: the style is set in onCreate, the layout is bound in onCreateView
 * and the container background is cleared in onViewCreated. The close button only dismisses, and
 * nothing is reported back to the caller.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HistorySendSuccessBinding
import app.common.setFragmentArguments
import il.co.geely.app.R

class HistorySendSuccessSheet : BottomSheetBase() {

    companion object {

        private val tag: String = HistorySendSuccessSheet::class.java.toString()

        const val ARG_EMAIL = "string_email"

        fun getTag(): String {
            return tag
        }

        /**
         * The address is only displayed and never validated here.
         */
        fun newInstance(email: String?): HistorySendSuccessSheet {
            return HistorySendSuccessSheet().setFragmentArguments(
                ARG_EMAIL to email
            )
        }
    }

    // ----------------------------------------------------------------------------------------------------

    private lateinit var binding: HistorySendSuccessBinding

    // ----------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created so that the style takes effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistorySendSuccessBinding.inflate(inflater, container, false)
        bindViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear the background of the sheet's container
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    // ----------------------------------------------------------------------------------------------------

    private fun bindViews(binding: HistorySendSuccessBinding) {
        // Skipped when the argument is missing or null, which leaves the field as the layout
        // defines it.
        requireArguments().getString(ARG_EMAIL)?.run {
            binding.emailText.setText(this)
        }
        binding.closeButton.setOnClickListener { view -> onCloseClicked(view) }
    }

    // ----------------------------------------------------------------------------------------------------

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    // ----------------------------------------------------------------------------------------------------
}
