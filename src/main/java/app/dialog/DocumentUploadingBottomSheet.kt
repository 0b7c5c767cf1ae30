/*
 * A bottom sheet that shows a document name from its arguments and a progress bar. The host
 * creates it with newInstance and calls setProgressPercent as the upload moves forward. The
 * binding is kept in a nullable field that is set in onCreateView, which ties progress updates to
 * the view's existence.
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

/**
 * Bottom sheet that shows a document's name and the upload's progress while it uploads; the
 * counterpart of DocumentDownloadingSheet.
 */
class DocumentUploadingBottomSheet : BottomSheetBase() {

    companion object {
        const val ARG_DOCUMENT_NAME = "args_document_name"
        fun newInstance(documentName: String?) = DocumentUploadingBottomSheet().setFragmentArguments(
            ARG_DOCUMENT_NAME to documentName
        )
    }

    /**
     * This stays null until onCreateView runs.
     */
    private var binding: DocumentDownloadingSheetBinding? = null

    fun setProgressPercent(percent: Int) {
        // Before the view exists, the call is ignored and the value is not stored.
        binding?.progressBar?.progress = percent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DocumentDownloadingSheetBinding.inflate(inflater, container, false)
        // The name comes from the arguments that newInstance set, so this needs a sheet created
        // through newInstance.
        binding.documentName.text = getString(R.string.document_uploading_name, requireArguments().getString(ARG_DOCUMENT_NAME))
        // With the maximum at 100, the percent maps directly onto the bar; for example, 45 fills
        // it 45%.
        binding.progressBar.max = 100
        this.binding = binding
        return binding.root
    }

    /**
     * The container around the sheet's view gets a transparent background, so only the inflated
     * layout's own background is drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }
}
