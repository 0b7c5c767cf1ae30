/*
 * Shows the detail screen for the car held in the session. When the screen resumes and no list has
 * been built yet, it fetches extra info for that car by license plate. Back on the main thread it
 * fills the appointment banner, a two-column grid of spec tiles and the header fields, then fades
 * out the progress bar. If the session holds no car, loading stops early and nothing is bound.
 * Tapping a tile scrolls the grid to it and opens a sheet for that entry.
 */
package app.agencies

import app.common.TimingConstants
import app.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.NumberedCarInfoAdapter
import app.api.CarApi
import app.binding.FragmentCompositionBinding
import app.common.AppUtils
import app.common.DateFormatter
import app.common.NumberUtils
import app.dialog.CarPageDisclaimerDialog
import app.dialog.ServiceCenterDialogFragment
import app.http.LoadingDialogs
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.carInfo.CarExtraInfo
import com.melneren.mobile.app.entities.carInfo.CarInfo
import com.melneren.mobile.app.ui.myCar.MyCarActivity
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarDetailFragment : BaseFragment()
{
	private lateinit var binding: FragmentCompositionBinding
	private lateinit var adapter: NumberedCarInfoAdapter
	/**
	 * Replaced with a new list on each buildInfoList call; reading it before the first load
	 * completes throws.
	 */
	lateinit var infoList: ArrayList<CarInfo>

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		binding = FragmentCompositionBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume()
	{
		super.onResume()
		// The details are loaded only once per fragment view
		if (!::infoList.isInitialized || binding.carInfoList.adapter == null)
		{
			// The adapter check matters when the view is recreated: the new binding has no
			// adapter, so the fragment reloads even though infoList still holds the old data.
			loadExtraInfo()
		}
	}

	/**
	 * Turns each non-empty field into one tile, in this fixed order, and skips null or blank
	 * fields. For example, a car with only engineType and acceleration set gets two tiles, which
	 * fill one grid row.
	 */
	private fun buildInfoList(carInfo: CarExtraInfo)
	{
		infoList = ArrayList()
		// Formatted to month and year only, so the day of the date is dropped.
		carInfo.upToRoadDate
			?.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = DateFormatter.formatWithPattern(it, "MMMM yyyy")
				infoList.add(CarInfo(R.drawable.road, R.string.road, value))
			}
		carInfo.engineType
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				infoList.add(CarInfo(R.drawable.engine, R.string.engine, it))
			}
		carInfo.finishType
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				infoList.add(CarInfo(R.drawable.finishing_level, R.string.finish_level, it))
			}
		carInfo.treatmentInterval
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				// This is the only tile built with a disclaimer text, which the sheet opened on
				// tap can show.
				val value = getString(R.string.car_info_interval, it)
				val disclaimer = getString(R.string.disclaimer_whichever_comes_first_text)
				infoList.add(CarInfo(R.drawable.brake, R.string.brake, value, false, disclaimer))
			}
		carInfo.evBatteryCapacity
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.battery_capacity_value, it)
				infoList.add(CarInfo(R.drawable.battery_capacity, R.string.battery_capacity, value))
			}
		carInfo.evRange
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.car_info_interval, it)
				// The range reuses the interval format string and is the only tile that passes
				// true as its fourth argument.
				infoList.add(CarInfo(R.drawable.ev_range_icon, R.string.battery_range, value, true))
			}
		carInfo.evConnectorTypeAc
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				infoList.add(CarInfo(R.drawable.connection_type, R.string.connection_type_ac, it))
			}
		carInfo.evConnectorTypeDc
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				infoList.add(CarInfo(R.drawable.connection_type, R.string.connection_type_dc, it))
			}
		carInfo.evMaxPowerForAc
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.charging_power_value_ac, it)
				infoList.add(CarInfo(R.drawable.charging_power, R.string.charging_power, value))
			}
		carInfo.evMaxPowerForDc
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				// The AC and DC entries share the same icon and title and differ only in their
				// value format string.
				val value = getString(R.string.charging_power_value_dc, it)
				infoList.add(CarInfo(R.drawable.charging_power, R.string.charging_power, value))
			}
		carInfo.backTirePressure
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.car_info_air_pressure, it)
				infoList.add(CarInfo(R.drawable.wheel, R.string.rear_air_pressure, value))
			}
		carInfo.frontTirePressure
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.car_info_air_pressure, it)
				infoList.add(CarInfo(R.drawable.wheel, R.string.front_air_pressure, value))
			}
		carInfo.vehiclePower
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.maximum_power_value, it)
				infoList.add(CarInfo(R.drawable.maximum_power, R.string.maximum_power, value))
			}
		carInfo.acceleration
			.takeUnless {
				it.isNullOrEmpty()
			}
			?.let {
				val value = getString(R.string.acceleration_value, it)
				infoList.add(CarInfo(R.drawable.acceleration_icon, R.string.acceleration, value))
			}

		// The click listener scrolls first, so the tapped tile is on screen before the sheet
		// covers it.
		adapter = NumberedCarInfoAdapter(
			requireContext(),
			infoList,
			object : NumberedCarInfoAdapter.OnCarClickListener
			{
				override fun onCarClicked(position: Int, carInfo: CarInfo)
				{
					binding.carInfoList.smoothScrollToPosition(position)
					showInfoSheet(carInfo)
				}
			}
		)
		binding.carInfoList.layoutManager = GridLayoutManager(requireContext(), 2)
		binding.carInfoList.adapter = adapter
	}

	private fun bindCarDetails(carInfo: CarExtraInfo)
	{
		// The header comes from the session car, not from carInfo. Only the image and mileage come
		// from the fetched data.
		val car = sessionManager().carObject?.car ?: return
		Glide.with(requireContext()).load(carInfo.imageLink).into(binding.carImage)
		binding.serviceOrderBtn.setOnClickListener {
			AppUtils.openNextAppointment(
				requireContext(),
				sessionManager().carObject?.car
			)
		}
		// The location button is kept only for a main driver whose car has Ituran. When clicked,
		// it opens MyCarActivity if a UUID is stored for the plate, and the intro screen
		// otherwise.
		if (car.roleType == "MainDriver" && car.hasIturan)
		{
			binding.vehicleLocationBtn.setOnClickListener {
				val accessToken = sessionManager().getUuidByCarNo(car.licensePlate)
				if (accessToken.isNullOrEmpty())
					MyCarIntroActivity.start(requireContext())
				else
					MyCarActivity.start(requireContext(), accessToken)
			}
		}
		else
		{
			binding.vehicleLocationBtn.visibility = View.GONE
		}
		binding.carName.text = car.modelInHebrew
		binding.carNumber.text =
			getString(R.string.car_number_full, AppUtils.insertDashes(car.licensePlate))
		// A mileage of null or 0 hides the row. A value such as 12000 is passed through
		// NumberUtils.formatInt into the string.
		if (carInfo.mileage != null && carInfo.mileage != 0)
		{
			binding.carDistance.visibility = View.VISIBLE
			binding.carDistance.text = context
				?.getString(
					R.string.car_distance_full,
					NumberUtils.formatInt(carInfo.mileage!!)
				)
		}
		else
		{
			binding.carDistance.visibility = View.GONE
		}

		// The range and its divider are hidden together, so the header never shows a divider with
		// nothing after it.
		if (car.evRange.isNullOrEmpty())
		{
			binding.batteryRange.visibility = View.GONE
			binding.divider.visibility = View.GONE
		}
		else
		{
			binding.batteryRange.text = car.evRange
		}
	}

	private fun bindAppointment()
	{
		// The banner is shown only when appointment info exists. If atDate is null, the banner
		// appears but the date text is left unchanged.
		sessionManager().carObject
			?.nextAppointment
			?.appointmentInfo
			?.let {
				binding.appointmentLayout.visibility = View.VISIBLE
				it.atDate?.let { date ->
					binding.dateTime.text = DateFormatter.formatWithPattern(date, "dd/MM/yyyy, EEEE, HH:mm")
				}
			}
		// After the TimingConstants delay, focus is sent to the car name so accessibility services
		// begin reading there.
		binding.carNameLayout.postDelayed({
			binding.carNameLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
		},
			TimingConstants.ONE_AND_HALF_SECONDS_MS)
	}

	private fun loadExtraInfo()
	{
		// With no car in the session, nothing is fetched and the progress bar is never faded.
		val car = sessionManager().carObject?.car ?: return
		val carApi = LoadingDialogs.getService(
			CarApi::class.java
		)

		LoadingDialogs.launch(requireContext(), false)
		{
			val carInfo = carApi.getCarExtraInfo(car.licensePlate)

			// Views may only be touched on the main thread, so all binding happens here after the
			// network call returns.
			withContext(
				Dispatchers.Main
			)
			{
				bindAppointment()
				buildInfoList(carInfo)
				bindCarDetails(carInfo)
				AppUtils.fadeOutProgressBar(binding.progressBar)
			}
		}
	}

	private fun showInfoSheet(carInfo: CarInfo)
	{
		val transaction = beginDialogTransaction(CarPageDisclaimerDialog.TAG)
		val sheet = CarPageDisclaimerDialog.newInstance(carInfo)

		sheet.isCancelable = true
		sheet.show(
			transaction,
			ServiceCenterDialogFragment.TAG
		)
	}
}
