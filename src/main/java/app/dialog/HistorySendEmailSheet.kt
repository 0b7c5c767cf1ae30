/*
 * Bottom sheet that collects an e-mail address, optionally pre-filled from the ARG_EMAIL argument.
 * An EmailTextWatcher keeps the confirm button enabled only while AppUtils.isValidEmail accepts
 * the text. Confirming passes the text to the listener and then dismisses the sheet. The listener
 * is a plain property and not part of the arguments, so the code that shows the sheet must set it;
 * while it is null, confirming only dismisses.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HistorySendEmailSheetBinding
import app.common.AppUtils
import app.common.setFragmentArguments
import il.co.geely.app.R

class HistorySendEmailSheet : BottomSheetBase() {

    companion object {

        private val tag: String = HistorySendEmailSheet::class.java.toString()

        const val ARG_EMAIL = "string_email"

        fun getTag(): String {
            return tag
        }

        /**
         * A null email is stored as well, and bindViews then skips the pre-fill.
         */
        fun newInstance(email: String?): HistorySendEmailSheet {
            return HistorySendEmailSheet().setFragmentArguments(
                ARG_EMAIL to email
            )
        }
    }

    // ----------------------------------------------------------------------------------------------------

    fun interface EmailSendListener {

        /**
         * Receives the text exactly as it is in the field, without trimming.
         */
        fun onSend(email: String)
    }

    // ----------------------------------------------------------------------------------------------------

    private lateinit var binding: HistorySendEmailSheetBinding

    // ----------------------------------------------------------------------------------------------------

    var listener: EmailSendListener? = null

    // ----------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only if it is set before the dialog is created, which is
        // why this call sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistorySendEmailSheetBinding.inflate(inflater, container, false)
        bindViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear the background of the sheet's container
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    // ----------------------------------------------------------------------------------------------------

    private fun bindViews(binding: HistorySendEmailSheetBinding) {
        // The watcher is registered before the pre-fill, so setText triggers afterTextChanged and
        // the confirm button starts out matching the pre-filled address. With no pre-fill, the
        // button keeps whatever state the layout gives it.
        binding.emailText.addTextChangedListener(EmailTextWatcher(binding))
        requireArguments().getString(ARG_EMAIL)?.run {
            binding.emailText.setText(this)
        }
        binding.confirmButton.setOnClickListener { view -> onSendClicked(binding, view) }
        binding.dismissButton.setOnClickListener { view -> onCancelClicked(view) }
    }

    // ----------------------------------------------------------------------------------------------------

    private fun onSendClicked(binding: HistorySendEmailSheetBinding, view: View) {
        // Clicks arrive only while the button is enabled, so this text passed the e-mail check at
        // its last change.
        listener?.onSend(binding.emailText.text.toString())
        dismiss()
    }

    // ----------------------------------------------------------------------------------------------------

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    // ----------------------------------------------------------------------------------------------------

    // Enables the confirm button only while the entered text is a valid e-mail address
    private class EmailTextWatcher(private val binding: HistorySendEmailSheetBinding) : TextWatcher {

        /**
         * Only the final text matters, so this callback and onTextChanged do nothing.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null editable counts as invalid and disables the button.
            binding.confirmButton.isEnabled = s != null && AppUtils.isValidEmail(s)
        }
    }

    // ----------------------------------------------------------------------------------------------------
}
