/*
 * Shows a full-window home-charging disclaimer with a battery panel built from a
 * BatteryInfoResponseBody passed in through the fragment arguments. onCreateDialog reads that
 * argument, creates the Dialog, passes the inflated layout to setupFullWindow and only then runs
 * bindViews to fill it. bindViews picks one of two panel states: showChargingState starts an
 * endlessly repeating progress animation, while updateRangeIndicator colours the bar by the
 * remaining range. The animator is the only state kept between calls, and onDestroy cancels it.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import app.binding.ChargingOnHomeDisclaimerBinding
import androidx.core.content.ContextCompat
import app.common.AppUtils
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import il.co.geely.app.R

class ChargingOnHomeDisclaimerDialog : RevealDialogFragment() {

    companion object {

        /**
         * Holds the class name as a string; because it is a var, other code can reassign it.
         */
        var tag: String = ChargingOnHomeDisclaimerDialog::class.java.toString()

        const val ARG_BATTERY_INFO = "battery_info"

        /**
         * Stores the battery info as a Parcelable under ARG_BATTERY_INFO, so the panel can be
         * rebuilt from the arguments when the fragment is recreated.
         */
        fun newInstance(batteryInfo: BatteryInfoResponseBody): ChargingOnHomeDisclaimerDialog {
            val args = Bundle()
            args.putParcelable(ARG_BATTERY_INFO, batteryInfo)

            val fragment = ChargingOnHomeDisclaimerDialog()
            fragment.arguments = args
            return fragment
        }
    }

    // ----------------------------------------------------------------------------------------------------

    private lateinit var binding: ChargingOnHomeDisclaimerBinding
    /**
     * Null when the argument is absent; bindViews then leaves the battery panel untouched.
     */
    private var batteryInfo: BatteryInfoResponseBody? = null
    /**
     * Set only once a charging animation has been created, and kept so that a later start or
     * onDestroy can cancel it.
     */
    private var progressAnimator: ObjectAnimator? = null

    // ----------------------------------------------------------------------------------------------------

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ChargingOnHomeDisclaimerBinding.inflate(LayoutInflater.from(context))
        batteryInfo = requireArguments().getParcelable(ARG_BATTERY_INFO)

        dialog = Dialog(requireContext())
        setupFullWindow(binding.root)

        bindViews(binding)

        return dialog!!
    }

    // ----------------------------------------------------------------------------------------------------

    private fun updateRangeIndicator(batteryInfo: BatteryInfoResponseBody) {
        // Non-charging state, where the bar colour depends on the range bucket. A range of 40
        // falls in 26..50 and gets the red bar with the charge_asap hint. A range of 75 gets
        // yellow with the same hint. Any value below 0 or above 100 reaches else, which shows blue
        // and hides the hint.
        val binding = binding.batteryLayout
        binding.disclaimerChargingOffIcon.visibility = View.VISIBLE
        binding.disclaimerChargingOnIcon.visibility = View.GONE
        binding.kmLeft.text = batteryInfo.rangeLeftOnBatteryPower.toString()
        when (batteryInfo.rangeLeftOnBatteryPower) {
            in 0..25 -> {
                binding.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.custom_red_progress_bar)
                binding.remainingTime.visibility = View.VISIBLE
                binding.remainingTime.text = context?.getString(R.string.charge_asap)
            }
            in 26..50 -> {
                binding.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.custom_red_progress_bar)
                binding.remainingTime.visibility = View.VISIBLE
                binding.remainingTime.text = context?.getString(R.string.charge_asap)
            }
            in 51..100 -> {
                binding.progressBar.progressDrawable =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_yellow_progress_bar
                    )
                binding.remainingTime.visibility = View.VISIBLE
                binding.remainingTime.text = context?.getString(R.string.charge_asap)
            }
            else -> {
                binding.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.custom_blue_progress_bar)
                binding.remainingTime.visibility = View.GONE
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------

    private fun showChargingState(batteryInfo: BatteryInfoResponseBody) {
        // Charging state, which swaps the icons and always uses the blue bar whatever the range
        // is.
        val binding = binding.batteryLayout
        binding.disclaimerChargingOffIcon.visibility = View.GONE
        binding.disclaimerChargingOnIcon.visibility = View.VISIBLE
        binding.progressBar.apply {
            progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.custom_blue_progress_bar)
        }
        // Endless progress animation while charging
        progressAnimator?.cancel()
        // The previous animator is cancelled first, so only one runs at a time. ObjectAnimator
        // drives the bar through its setProgress setter, sweeping 0 to 100 every 3000 ms and
        // repeating without end.
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
            duration = 3000
            repeatCount = Animation.INFINITE
        }
        progressAnimator?.start()

        binding.kmLeft.text = batteryInfo.rangeLeftOnBatteryPower.toString()
        // The time line appears only below 100 percent when a minute count is known, and the !!
        // relies on the null check in this same condition. For example, 80 percent with 45 minutes
        // left shows those 45 minutes formatted by AppUtils.formatTimeAfterMinutes, while 100
        // percent hides the line.
        if (batteryInfo.batteryPercentage < 100 && batteryInfo.chargingMinutesLeftTillFullBattery != null) {
            binding.remainingTime.visibility = View.VISIBLE
            binding.remainingTime.text = context?.getString(
                R.string.battery_charging_remaining_time,
                AppUtils.formatTimeAfterMinutes(batteryInfo.chargingMinutesLeftTillFullBattery!!)
            )
        } else {
            binding.remainingTime.visibility = View.GONE
        }
    }

    // ----------------------------------------------------------------------------------------------------

    private fun bindViews(binding: ChargingOnHomeDisclaimerBinding) {
        with(binding.layoutDisclaimer) {
            dismiss.setOnClickListener { view -> onDismissClicked(view) }
            title.text = context?.getString(R.string.disclaimer_home_charging_on_title)
            content.text = context?.getString(R.string.disclaimer_home_charging_on_content)
            // ScrollingMovementMethod lets long disclaimer text scroll inside the content view.
            content.movementMethod = ScrollingMovementMethod()
        }

        if (batteryInfo != null) {
            batteryInfo?.let {
                binding.batteryLayout.apply {
                    // Prints a whole number followed by a literal percent sign, so 73 becomes
                    // "73%".
                    batteryPercentage.text = String.format("%d%%", it.batteryPercentage)
                    if (it.isCharging)
                        showChargingState(it)
                    else
                        updateRangeIndicator(it)
                    // Applied after the state branch; while charging, the running animator keeps
                    // writing its own progress over this value.
                    progressBar.progress = it.batteryPercentage
                }
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    override fun onDestroy() {
        // The animation repeats forever, so it has to be stopped here or it would keep driving the
        // progress bar after the dialog is destroyed.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroy()
    }
}
