/*
 * A bottom sheet shown while a document downloads, displaying the document's name formatted into a
 * string resource. newInstance stores the name in the fragment arguments. It is read back when the
 * view is created, and the sheet's container is made transparent once the view exists.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DocumentDownloadingSheetBinding
import app.common.setFragmentArguments
import il.co.geely.app.R

class DocumentDownloadingSheet : BottomSheetBase() {

    companion object {
        const val ARG_DOCUMENT_NAME = "args_document_name"
        val TAG = DocumentDownloadingSheet::class.java.toString()
        fun newInstance(documentName: String?)
                = DocumentDownloadingSheet().setFragmentArguments(
                ARG_DOCUMENT_NAME to documentName
        )
    }

    private lateinit var binding: DocumentDownloadingSheetBinding

    private fun showDocumentName() {
        binding.documentName.text = getString(
                R.string.document_downloading_name,
                requireArguments().getString(ARG_DOCUMENT_NAME)
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DocumentDownloadingSheetBinding.inflate(inflater, container, false)
        showDocumentName()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the parent container's background so only the sheet's own layout shows; the cast
        // throws if the parent is not a View.
        requireView().parent.let { it as View }.setBackgroundColor(Color.TRANSPARENT)
    }

}
