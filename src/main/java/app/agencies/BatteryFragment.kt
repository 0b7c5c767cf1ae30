/*
 * Shows the current car's battery status. On resume it checks the session for a stored uuid for
 * the car's plate and sends the user to the intro screen if there is none; otherwise it fetches
 * battery data once. fetchBatteryInfo calls the activation service inside a loading dialog. On the
 * main thread it then fades the progress bar, drives the animation, percentage count-up and range
 * text through updateBatteryUi, and builds the info grid through populateInfoList. infoList acts
 * as the loaded flag: it stays null until a response arrives, so a skipped or failed fetch is
 * tried again on the next resume.
 */
package app.agencies

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CarInfoAdapter
import app.analytics.AnalyticsHub
import app.api.ActivationApi
import app.base.BaseFragment
import app.binding.FragmentBatteryBinding
import app.common.AppUtils
import app.common.ToastHelper
import app.dialog.CarInfoSheet
import app.dialog.KmRangeDisclaimerDialog
import app.dialog.ServiceCenterDialogFragment
import app.http.HttpErrorException
import app.http.LoadingDialogs
import com.airbnb.lottie.LottieDrawable
import com.melneren.mobile.app.entities.carInfo.CarInfo
import com.melneren.mobile.app.entities.ituran.BatteryInfoRequestBody
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import il.co.geely.app.R
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BatteryFragment : BaseFragment() {
    private lateinit var binding: FragmentBatteryBinding
    /**
     * Stays null until populateInfoList succeeds, and onResume reads that nullness to decide
     * whether to fetch.
     */
    private var infoList: ArrayList<CarInfo>? = null
    private lateinit var infoAdapter: CarInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBatteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sessionManager().carObject?.let { carObject ->
            carObject.car?.let {
                // If no uuid, kill the fragment and launch intro activity
                if (sessionManager().getUuidByCarNo(it.licensePlate).isNullOrEmpty()) {
                    // requireContext still works right after finish() because the fragment stays
                    // attached until the activity is actually destroyed.
                    activity?.finish()
                    MyCarIntroActivity.start(
                        requireContext(), MyCarIntroActivity.SOURCE_BATTERY
                    )
                } else {
                    // Once a list exists, coming back to the screen does not reload the data.
                    if (infoList == null) {
                        fetchBatteryInfo()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.trackEvent("click_on_cararea_battery")
    }

    private fun fetchBatteryInfo() {
        sessionManager().carObject?.let { carItem ->

            if (carItem.car.hasIturan) {
                val car = carItem.car
                // This return leaves fetchBatteryInfo itself, because let is inline, so with no
                // stored udid no request is made and the progress bar keeps showing.
                val iturUdid = sessionManager().getCarUdidByCarNo(car.licensePlate) ?: return
                val service = LoadingDialogs.getService(ActivationApi::class.java)

                // The UI work below is switched to Dispatchers.Main explicitly with withContext
                // rather than relying on the dispatcher this block runs on.
                LoadingDialogs.launch(requireContext(), false, true, true) {
                    try {
                        val response = service.getBatteryInfo(
                            BatteryInfoRequestBody(
                                iturUdid.uuid, iturUdid.userName!!, iturUdid.userName,
                                car.licensePlate
                            )
                        )
                        // The progress bar fades before the battery views and the grid are filled
                        // from the same response.
                        withContext(Dispatchers.Main) {
                            AppUtils.fadeOutProgressBar(binding.progressBar)
                            updateBatteryUi(response)
                            populateInfoList(response)
                        }
                    } catch (ex: HttpErrorException) {
                        withContext(Dispatchers.Main) {
                            // Only error 92001 is acted on: it shows the server message or a
                            // fallback retry text, drops the stored udid for this plate and leaves
                            // the screen. Any other HttpErrorException code is caught with no
                            // visible effect.
                            if (ex.errorCode == 92001) {
                                if (ex.errorMessage.isNullOrEmpty()) {
                                    ToastHelper.show(
                                        requireContext(),
                                        getString(R.string.my_car_otp_retry)
                                    )
                                } else {
                                    ToastHelper.show(
                                        requireContext(),
                                        ex.errorMessage
                                    )
                                }
                                sessionManager().removeCarUdid(car.licensePlate)
                                activity?.onBackPressed()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun populateInfoList(batteryInfoResponse: BatteryInfoResponseBody) {
        // The list is rebuilt from scratch on every call, so entries never pile up across
        // responses.
        infoList = arrayListOf()
        if (batteryInfoResponse.isCharging) {
            // A null minutes value shows the unavailable text, and a known value goes through
            // formatChargingTime.
            val chargingTimeRemaining =
                batteryInfoResponse.chargingMinutesLeftTillFullBattery?.let {
                    formatChargingTime(
                        it, requireContext()
                    )
                } ?: getString(
                    R.string.unavailable_data
                )
            val chargingRate = batteryInfoResponse.chargingCurrent?.let {
                getString(R.string.loading_rate_value, batteryInfoResponse.chargingCurrent.toString())
            }
                ?: getString(R.string.unavailable_data)

            // The last argument is true only when the remaining minutes are known.
            infoList!!.add(
                CarInfo(
                    R.drawable.charge_on,
                    R.string.charging_time_remaining,
                    chargingTimeRemaining,
                    batteryInfoResponse.chargingMinutesLeftTillFullBattery != null
                )
            )
            infoList!!.add(
                CarInfo(
                    R.drawable.remaining_rate_icon,
                    R.string.loading_rate_on,
                    chargingRate
                )
            )
        } else {
            // When the car is not charging, the grid shows a fixed "OFF" status plus the maximum
            // AC and DC rates instead of the live values.
            infoList!!.add(
                CarInfo(
                    R.drawable.charge_off,
                    R.string.charging_status,
                    "OFF"
                )
            )
            val chargingRate = getString(
                R.string.loading_rate_off_value,
                batteryInfoResponse.maxChargingCurrentAC.toString(),
                batteryInfoResponse.maxChargingCurrentDC.toString()
            )
            infoList!!.add(
                CarInfo(
                    R.drawable.remaining_rate_icon,
                    R.string.loading_rate_off,
                    chargingRate
                )
            )
        }

        // A new adapter is made for each response, and a tap on any cell opens that cell's detail
        // sheet.
        infoAdapter = CarInfoAdapter(requireContext(),
            infoList!!,
            object : CarInfoAdapter.CarInfoListener {
                override fun onCarClicked(carInfo: CarInfo) {
                    showCarInfoSheet(carInfo)
                }
            })
        // The two-column grid puts the two entries side by side.
        binding.batteryInfoList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.batteryInfoList.adapter = infoAdapter
    }

    private fun formatChargingTime(minutes: Int, context: Context): String {
        // Sixty minutes or more picks the hours string. LocalTime.MIN plus the duration prints as
        // HH:mm, so 135 gives "02:15" and 45 gives "00:45". LocalTime wraps at midnight, so 1500
        // minutes prints as "01:00".
        return if (minutes / 60 >= 1) {
            context.getString(
                R.string.charging_time_remaining_hours,
                LocalTime.MIN.plus(Duration.ofMinutes(minutes.toLong())).toString()
            )
        } else {
            context.getString(
                R.string.charging_time_remaining_minutes,
                LocalTime.MIN.plus(Duration.ofMinutes(minutes.toLong())).toString()
            )
        }
    }

    private fun showCarInfoSheet(carInfo: CarInfo) {
        val fragmentManager = beginDialogTransaction(CarInfoSheet.TAG)
        val fragment = CarInfoSheet.newInstance(carInfo).apply {
            isCancelable = true
        }
        fragment.show(fragmentManager, ServiceCenterDialogFragment.TAG)
    }

    private fun showKmRangeSheet(kmRange: String) {
        val fragmentManager = beginDialogTransaction(KmRangeDisclaimerDialog.tag)
        val fragment = KmRangeDisclaimerDialog.newInstance(kmRange).apply {
            isCancelable = true
        }
        fragment.show(fragmentManager, ServiceCenterDialogFragment.TAG)
    }

    /**
     * Low range while not charging shows only the alert animation. Otherwise the alert is hidden
     * and the percentage counts up.
     */
    private fun updateBatteryUi(batteryInfoResponse: BatteryInfoResponseBody) {
        val rangeLeft = batteryInfoResponse.rangeLeftOnBatteryPower
        if (rangeLeft <= 25 && !batteryInfoResponse.isCharging) {
            binding.chargingPercentage.visibility = View.GONE
            binding.lowBatteryAlert.playAnimation()
        } else {
            binding.lowBatteryAlert.visibility = View.GONE
            val batteryPercentage = batteryInfoResponse.batteryPercentage
            // Posts one main-thread update for each value from 0 to the percentage, spaced 60 ms
            // apart. At 80% that is 81 posts, and the last one lands after 4.8 s. A negative
            // percentage gives an empty range and posts nothing.
            for (i in 0..batteryPercentage) {
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({
                    setBatteryPercentText(
                        binding, i
                    )
                }, i * 60L)
            }
        }
        // Ranges from 0 to 25 display as "0" and everything else displays unchanged, so 20 shows
        // "0" and 26 shows "26".
        val rangeLeftText = if (rangeLeft in 0..25) "0" else rangeLeft.toString()
        // Animation
        if (batteryInfoResponse.isCharging) {
            binding.lottieBattery.setAnimation("blue_charging_battery.json")
            binding.lottieBattery.repeatCount = LottieDrawable.INFINITE
        } else {
            // The colour follows the range: 0..50 is red, 51..100 is yellow, and anything above
            // 100 or below 0 falls to blue.
            val battAnimation = when (rangeLeft) {
                in 0..50 -> {
                    "red_charging_battery.json"
                }

                in 51..100 -> {
                    "yellow_charging_battery.json"
                }

                else -> {
                    "blue_charging_battery.json"
                }
            }
            binding.lottieBattery.setAnimation(battAnimation)
            // Caps the animation at the battery fraction, so 60% stops it at 0.6. The charging
            // branch instead loops the full animation forever.
            binding.lottieBattery.setMaxProgress(batteryInfoResponse.batteryPercentage / 100f)
        }
        binding.lottieBattery.playAnimation()
        binding.rangeLeft.text = rangeLeftText

        // While charging the icon is hidden. Otherwise a tap shows the same range text that is on
        // screen.
        binding.disclaimerIcon.let { disclaimerIcon ->
            if (batteryInfoResponse.isCharging) {
                disclaimerIcon.visibility = View.GONE
            } else {
                disclaimerIcon.setOnClickListener {
                    showKmRangeSheet(rangeLeftText)
                }
            }
        }
    }

    private fun setBatteryPercentText(binding: FragmentBatteryBinding, i: Int) {
        // "%s%%" writes a literal percent sign after the number, so 42 shows "42%".
        binding.chargingPercentage.text = String.format("%s%%", i)
    }

}
