/*
 * Shows a full-window dialog that pairs the charging-time disclaimer text with one battery info
 * row built from a CarInfo in the fragment arguments. newInstance packs the CarInfo into the
 * arguments. onCreateDialog inflates the layout, reads the CarInfo back, creates the Dialog and
 * then calls bindViews, which needs both the binding and carInfo already set.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.melneren.mobile.app.entities.carInfo.CarInfo
import app.binding.LayoutChargingTimeDisclaimerBinding
import il.co.geely.app.R

class CarInfoSheet : RevealDialogFragment() {
  private lateinit var binding: LayoutChargingTimeDisclaimerBinding

  private var carInfo: CarInfo? = null

  companion object {
    var TAG = CarInfoSheet::class.java.toString()
    const val CAR_INFO_ARG = "car_info";


    /**
     * Create the sheet through this factory so CAR_INFO_ARG is present; onCreateDialog reads it
     * with requireArguments, which throws if no arguments were set.
     */
    fun newInstance(carInfo: CarInfo): CarInfoSheet {
      val args = Bundle().apply {
        putParcelable(CAR_INFO_ARG, carInfo)
      }
      val fragment = CarInfoSheet()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = LayoutChargingTimeDisclaimerBinding.inflate(LayoutInflater.from(context))

    carInfo = requireArguments().getParcelable(CAR_INFO_ARG)
    dialog = Dialog(requireContext())
    setupFullWindow(binding.root)
    bindViews(binding)
    return dialog!!
  }

  fun bindViews(binding: LayoutChargingTimeDisclaimerBinding) {
    val disclaimerLayout = binding.layoutDisclaimer
    disclaimerLayout.dismiss.setOnClickListener { hide() }
    disclaimerLayout.title.text = getContext()?.getString(R.string.disclaimer_charging_time_title)
    disclaimerLayout.content.text = getContext()?.getString(R.string.disclaimer_charging_time_content)
    // Lets the disclaimer text scroll inside its TextView when it is longer than the view.
    disclaimerLayout.content.movementMethod = ScrollingMovementMethod()

    // With no CarInfo argument the battery row keeps whatever the inflated layout holds.
    if (carInfo != null) {
      with(binding.itemBatteryInfo) {
        icon.setImageResource(carInfo!!.icon)
        title.text = getContext()?.getString(carInfo!!.title)
        value.text = carInfo!!.value
        disclaimerIcon.visibility = if (carInfo!!.isShowDisclaimer) View.VISIBLE else View.GONE
      }
    }
  }
}
