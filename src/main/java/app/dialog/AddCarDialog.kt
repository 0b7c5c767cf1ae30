package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melneren.mobile.app.ui.personal.NewVehicleActivity
import il.co.geely.app.R

/**
 * Offered from the "add car" page of the home pager: goes on to add a vehicle.
 */
class AddCarDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_new_vehicle)
            .setPositiveButton(R.string.add_new_vehicle) { _, _ -> NewVehicleActivity.start(requireContext()) }
            .setNegativeButton(R.string.dismiss, null)
            .create()

    companion object {
        val TAG: String = AddCarDialog::class.java.toString()

        fun newInstance() = AddCarDialog()
    }
}
