/*
 * A bottom sheet where the user types a new document title and confirms it. A text watcher keeps a
 * character-count label current and enables the confirm button only for non-empty text. Confirming
 * passes the text to the listener and dismisses the sheet. The caller must set the listener before
 * confirm is pressed.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LayoutDocumentRenamingBottomSheetBinding
import il.co.geely.app.R

class DocumentRenamingSheet : BottomSheetBase() {

    interface RenameListener {
        fun onRenamed(newTitle: String)
    }

    private lateinit var binding: LayoutDocumentRenamingBottomSheetBinding
    var listener: RenameListener? = null

    companion object {
        val TAG = DocumentRenamingSheet::class.java.toString()
        fun newInstance() = DocumentRenamingSheet()
    }

    private fun onSaveClick(binding: LayoutDocumentRenamingBottomSheetBinding, view: View) {
        // The !! throws NullPointerException if no listener was assigned.
        listener!!.onRenamed(binding.nameText.text.toString())
        dismiss()
    }

    private fun bindListeners(binding: LayoutDocumentRenamingBottomSheetBinding) {
        binding.nameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // The label shows the current length; for example, 12 typed characters format 12
                // into the limit string. Empty text disables confirm.
                binding.charCountText.text = getString(
                    R.string.document_name_limit,
                    text!!.length
                )
                binding.confirmButton.isEnabled = text.isNotEmpty()
            }
        })

        binding.confirmButton.setOnClickListener { view -> onSaveClick(binding, view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate;
        // it applies DialogStyle as a normal-style dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDocumentRenamingBottomSheetBinding.inflate(inflater, container, false)
        bindListeners(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the container behind the sheet layout transparent, so only the layout's own
        // background shows.
        requireView().parent.let { it as View }.setBackgroundColor(Color.TRANSPARENT)
    }

}
