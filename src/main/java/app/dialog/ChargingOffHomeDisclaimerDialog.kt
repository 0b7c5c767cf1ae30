/*
 * Shows a full-window disclaimer about charging away from home together with a battery panel.
 * newInstance puts a BatteryInfoResponseBody in the arguments; onCreateDialog restores it, builds
 * the Dialog and calls bindViews, which fills the fixed disclaimer text and then picks
 * bindCharging or bindNotCharging from isCharging. The charging path starts an endless progress
 * animation kept in chargingAnimator, which onDestroy cancels.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat.getDrawable
import app.binding.ChargingOffHomeDisclaimerBinding
import app.common.AppUtils
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import il.co.geely.app.R

class ChargingOffHomeDisclaimerDialog : RevealDialogFragment() {

    private lateinit var binding: ChargingOffHomeDisclaimerBinding
    private var batteryInfo: BatteryInfoResponseBody? = null
    /**
     * Set only by bindCharging; held so onDestroy can stop the infinite animation.
     */
    private var chargingAnimator: ObjectAnimator? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ChargingOffHomeDisclaimerBinding.inflate(LayoutInflater.from(context))
        batteryInfo = requireArguments().getParcelable(ARG_BATTERY_INFO)
        dialog = Dialog(requireContext())
        val layout = binding.root
        setupFullWindow(layout)
        bindViews(binding)
        return dialog!!
    }

    /**
     * Chooses the bar colour and warning text from rangeLeftOnBatteryPower: for example 40 falls
     * in 26..50 and gets the red bar with the charge-asap text, 70 gets the yellow bar with the
     * same text, and 120 or any negative value reaches else, giving the blue bar with
     * remainingTime hidden.
     */
    private fun bindNotCharging(batteryInfo: BatteryInfoResponseBody) {
        binding.batteryLayout.run {
            disclaimerChargingOffIcon.visibility = View.VISIBLE
            disclaimerChargingOnIcon.visibility = View.GONE

            kmLeft.text = batteryInfo.rangeLeftOnBatteryPower.toString()

            when (batteryInfo.rangeLeftOnBatteryPower) {
                in 0..25 -> {
                    progressBar.progressDrawable = getDrawable(
                        requireContext(),
                        R.drawable.custom_red_progress_bar
                    )
                    remainingTime.visibility = View.VISIBLE
                    remainingTime.text = context?.getString(R.string.charge_asap)
                }
                in 26..50 -> {

                    progressBar.progressDrawable = getDrawable(
                        requireContext(),
                        R.drawable.custom_red_progress_bar)
                    remainingTime.visibility = View.VISIBLE
                    remainingTime.text = context?.getString(R.string.charge_asap)

                }

                in 51..100 -> {
                    progressBar.progressDrawable = getDrawable(
                        requireContext(),
                        R.drawable.custom_yellow_progress_bar)
                    remainingTime.visibility = View.VISIBLE
                    remainingTime.text = context?.getString(R.string.charge_asap)
                }
                else -> {
                    progressBar.progressDrawable = getDrawable(
                        requireContext(),
                        R.drawable.custom_blue_progress_bar)
                    remainingTime.visibility = View.GONE
                }
            }
        }
    }

    private fun bindCharging(batteryInfo: BatteryInfoResponseBody) {
        binding.batteryLayout.run {
            disclaimerChargingOffIcon.visibility = View.GONE
            disclaimerChargingOnIcon.visibility = View.VISIBLE

            progressBar.progressDrawable = getDrawable(
                progressBar.context,
                R.drawable.custom_blue_progress_bar
            )

            // Sweeps progress from 0 to 100 over 3000 ms and repeats without end until cancelled
            // in onDestroy.
            chargingAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
                duration = 3000
                repeatCount = ValueAnimator.INFINITE
            }.also { it.start() }

            kmLeft.text = batteryInfo.rangeLeftOnBatteryPower.toString()
            // The remaining time appears only below a full battery and when the minutes value
            // exists; at 80% with 95 minutes the minutes go through
            // AppUtils.formatTimeAfterMinutes into the string, while at 100% or with null minutes
            // the line is hidden.
            if (batteryInfo.batteryPercentage < 100 && batteryInfo.chargingMinutesLeftTillFullBattery != null) {
                remainingTime.visibility = View.VISIBLE
                remainingTime.text = context?.getString(
                    R.string.battery_charging_remaining_time,
                    AppUtils.formatTimeAfterMinutes(batteryInfo.chargingMinutesLeftTillFullBattery!!.toInt())
                )
            } else {
                remainingTime.visibility = View.GONE
            }
        }
    }

    private fun bindViews(binding: ChargingOffHomeDisclaimerBinding) {
        binding.disclaimerLayout.run {
            dismiss.setOnClickListener { dismiss() }
            title.text =
                context?.getString(R.string.disclaimer_home_charging_off_title)
            content.text =
                context?.getString(R.string.disclaimer_home_charging_off_content)
            content.movementMethod = ScrollingMovementMethod()
        }

        batteryInfo?.let { batteryInfo ->
            binding.batteryLayout.run {
                // Formats as a whole number with a literal percent sign, so 73 becomes 73%.
                batteryPercentage.text = String.format("%d%%", batteryInfo.batteryPercentage)

                if (batteryInfo.isCharging) {
                    bindCharging(batteryInfo)
                } else {
                    bindNotCharging(batteryInfo)
                }
                // Runs after either branch, so the bar's progress is set to batteryPercentage once
                // the drawable for the chosen state is in place.
                progressBar.progress = batteryInfo.batteryPercentage
            }
        }
    }


    /**
     * Cancels the animator before the base teardown so it stops updating the progress bar; it is
     * null when bindCharging never ran.
     */
    override fun onDestroy() {
        chargingAnimator?.cancel()
        chargingAnimator = null
        super.onDestroy()
    }

    companion object {
        const val ARG_BATTERY_INFO = "battery_info"

        var TAG: String = ChargingOffHomeDisclaimerDialog::class.java.toString()

        fun newInstance(batteryInfo: BatteryInfoResponseBody) = ChargingOffHomeDisclaimerDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BATTERY_INFO, batteryInfo)
            }
        }
    }
}
