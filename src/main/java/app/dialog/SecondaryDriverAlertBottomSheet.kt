/*
 * A bottom sheet that shows a secondary-driver alert. Both of its dismiss views only close the
 * sheet, and onViewCreated clears the parent container's background so that only the inflated
 * layout is visible.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SecondaryDriverAlertBinding

class SecondaryDriverAlertBottomSheet : BottomSheetBase() {

    private lateinit var binding: SecondaryDriverAlertBinding
    /**
     * Set by the caller after newInstance; this property is not saved in the arguments, so it does
     * not survive fragment recreation.
     */
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private fun bindClickListeners(binding: SecondaryDriverAlertBinding) {
        with(binding) {
            dismiss.setOnClickListener {
                dismiss()
            }
            dismissBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SecondaryDriverAlertBinding.inflate(inflater, container, false).apply {
            binding = this
            // Wired right after inflation, so both views are clickable as soon as the view exists.
            bindClickListeners(binding)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        val TAG: String = SecondaryDriverAlertBottomSheet::class.java.toString()
        fun newInstance() =
            SecondaryDriverAlertBottomSheet()
    }
}
