/*
 * A bottom sheet where both the close control and the action button only dismiss it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LayoutBatteryAlertBottomSheetBinding

/**
 * The one-time battery notice on the home page; both its buttons close it.
 */
class BatteryAlertBottomSheet : BottomSheetBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        val binding = LayoutBatteryAlertBottomSheetBinding.inflate(inflater, container, false)
        binding.dismiss.setOnClickListener { dismiss() }
        // The action button does nothing more than dismiss the sheet.
        binding.actionButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        val TAG: String = BatteryAlertBottomSheet::class.java.toString()

        fun newInstance() = BatteryAlertBottomSheet()
    }
}
