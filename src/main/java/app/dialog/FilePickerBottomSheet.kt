/*
 * A bottom sheet with two upload choices. A tap on either dismisses the sheet first and then calls
 * the matching Listener method.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FilePickerSheetBinding

/**
 * Asks where a document comes from: the camera (first action) or a file (second action).
 */
class FilePickerBottomSheet : BottomSheetBase() {

    interface Listener {
        fun onFirstAction()
        fun onSecondAction()
    }

    /**
     * The listener is a plain field and is not saved in the fragment's arguments. After the
     * fragment is recreated it is null, so a tap only dismisses.
     */
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FilePickerSheetBinding.inflate(inflater, container, false)
        binding.cameraUpload.setOnClickListener {
            // The sheet is dismissed before the listener runs, so any screen the listener opens
            // appears after the sheet closes.
            dismiss()
            listener?.onFirstAction()
        }
        binding.galleryUpload.setOnClickListener {
            dismiss()
            listener?.onSecondAction()
        }
        return binding.root
    }

    companion object {
        val TAG: String = FilePickerBottomSheet::class.java.toString()

        fun newInstance() = FilePickerBottomSheet()
    }
}
