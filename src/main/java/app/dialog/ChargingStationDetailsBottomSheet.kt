/*
 * Shows the details of one charging station, passed in the fragment arguments, inside a bottom
 * sheet whose height also comes from the arguments. onCreateView inflates the binding and then
 * calls bindStation, which fills both pages of a two-page ViewFlipper (summary and more-info) and
 * then the connector list through updateConnectorCount. Both of those read the lateinit binding,
 * so it must be assigned first. onViewCreated then makes the sheet's parent container transparent.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ViewFlipper
import androidx.annotation.DrawableRes
import app.binding.ChargingStationDetailsBottomSheetBinding
import app.chargingstation.ui.ConnectorAdapter
import app.chargingstation.ui.formatHoursForDay
import app.common.IntentLauncher
import app.common.setFragmentArguments
import com.melneren.mobile.app.entities.chargingStation.Connector
import com.melneren.mobile.app.entities.chargingStation.ElectricStation
import il.co.geely.app.R
import java.time.LocalDate

class ChargingStationDetailsBottomSheet : BottomSheetBase() {

    private lateinit var binding: ChargingStationDetailsBottomSheetBinding
    private lateinit var adapter: ConnectorAdapter
    /**
     * Computed once when the fragment is constructed, as the ISO day number from 1 (Monday) to 7
     * (Sunday); a sheet kept open past midnight keeps the earlier day.
     */
    private val dayOfWeek = LocalDate.now().dayOfWeek.value

    private fun bindStation() {
        // If the station argument is missing, the method returns before anything is bound, leaving
        // both pages and the connector list empty.
        val electricStation = requireArguments().getParcelable<ElectricStation>(ARG_ELECTRIC_STATION) ?: return
        val electricStationBinding = binding.itemElectricStationLayout
        // Both fades last 400 ms, so switching pages crossfades the outgoing and incoming child.
        val fadein = AlphaAnimation(0.0f, 1.0f)
        fadein.duration = 400
        val fadeout = AlphaAnimation(1.0f, 0.0f)
        fadeout.duration = 400
        electricStationBinding.viewFlipper.inAnimation  = fadein
        electricStationBinding.viewFlipper.outAnimation  = fadeout
        with(electricStationBinding.electricStationFirst) {
            stationName.text = electricStation.name
            // Only spaces and commas at the ends are trimmed here; the navigate handler below
            // formats the same address without trimming.
            stationLocation.text = context?.getString(
                R.string.charging_stations_address,
                electricStation.address.street,
                electricStation.address.number,
                electricStation.address.city
            )?.trim(' ', ',')
            distance.text = requireContext().getString(
                R.string.charging_stations_car_distance_number,
                electricStation.distanceInKM
            )
            evEdge.text = electricStation.operatorName
            showLocations.text = getString(R.string.charging_stations_dismiss_positions)
            // moreInfo here and close on the second page both call toggleFlipper, so each one
            // switches between child 0 and child 1.
            moreInfo.setOnClickListener { toggleFlipper(electricStationBinding.viewFlipper) }
            showLocationsLayout.setOnClickListener { dismiss() }
            navigate.setOnClickListener {
                val address = getString(
                    R.string.charging_stations_address,
                    electricStation.address.street,
                    electricStation.address.number,
                    electricStation.address.city
                )
                IntentLauncher.navigateWaze(
                    context =
                    requireContext(), locationTarget = address,
                    lat = electricStation.location.lat.toFloat(),
                    lon = electricStation.location.long.toFloat()
                )
            }
            // Available takes precedence over busy. For example, one active available connector
            // plus one active unavailable one gives green, while an empty list or only inactive
            // connectors gives the inactive shape.
            val isAvailable = electricStation.connectors.any {
                it.isActive && it.isAvailable
            }
            val isBusy = electricStation.connectors.any {
                it.isActive && !it.isAvailable
            }
            @DrawableRes val statusIcon: Int = when {
                isAvailable -> R.drawable.circle_shape_green
                isBusy -> R.drawable.circle_shape_red
                else -> R.drawable.circle_shape_inactive
            }
            if (context != null) {
                availabilityIcon.setBackgroundResource(statusIcon)
            }
        }
        with(electricStationBinding.electricStationSecond) {
            stationNameMoreInfo.text =
                requireContext().getString(R.string.charging_stations_station_name_more_info, electricStation.name)
            context?.run {
                // Cases are checked in order: no working time gives the generic hours text,
                // always-working gives the 24h text, missing hours give an empty string, and
                // otherwise today's hours are formatted.
                is24hText.text = when {
                    electricStation.workingTime == null -> getString(R.string.charging_stations_hours)
                    electricStation.workingTime.isAlwaysWorking -> getString(R.string.charging_stations_open_24h)
                    electricStation.workingTime.workingHours == null -> ""
                    else -> dayOfWeek.formatHoursForDay(this, electricStation.workingTime.workingHours)
                }
            }
            close.setOnClickListener { toggleFlipper(electricStationBinding.viewFlipper) }
        }

        updateConnectorCount(electricStation.connectors)
    }

    private fun toggleFlipper(viewFlipper: ViewFlipper) {
        // Any child index other than 0 switches back to 0, so this assumes the flipper holds
        // exactly two pages.
        viewFlipper.displayedChild = if (viewFlipper.displayedChild == 0) 1 else 0
    }

    private fun updateConnectorCount(connectors: ArrayList<Connector>) {
        // Uses the same active-and-available test as the green status icon, so the count is above
        // zero exactly when the icon is green; numCount picks the plural form and also fills it
        // in.
        val numCount = connectors.count { it.isActive && it.isAvailable }
        binding.locationsCount.text =
            resources.getQuantityString(R.plurals.charging_stations_locations_count, numCount, numCount)
        adapter = ConnectorAdapter(requireContext(), connectors)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ChargingStationDetailsBottomSheetBinding.inflate(inflater, container, false).apply {
            // Must precede bindStation, which reads the lateinit binding and would otherwise throw
            // UninitializedPropertyAccessException.
            binding = this
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireArguments().getInt(ARG_MAX_HEIGHT)
            )
            bindStation()
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        val TAG: String = ChargingStationDetailsBottomSheet::class.java.toString()
        const val ARG_MAX_HEIGHT = "max_height"
        const val ARG_ELECTRIC_STATION = "args_electric_station"
        /**
         * Stores both keys that onCreateView and bindStation read back with requireArguments.
         */
        fun newInstance(electricStation: ElectricStation, maxHeight: Int) =
            ChargingStationDetailsBottomSheet().setFragmentArguments(
                    ARG_ELECTRIC_STATION to electricStation,
                    ARG_MAX_HEIGHT to maxHeight
            )
    }
}
