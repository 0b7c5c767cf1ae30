/*
 * Shows each ElectricStation as a card inside a two-page ViewFlipper. Page 0 is the summary with
 * the address, distance, operator, an availability dot, and navigation and more-info actions. Page
 * 1 shows the station name and its opening hours for the current day. The more-info and close taps
 * switch pages through toggleFlipper. A tap on the locations layout sends the station to listener.
 * bind ends by going back to page 0 so a recycled card never opens flipped.
 */
package app.chargingstation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHub
import app.binding.ElectricStationBinding
import app.base.BaseItemAdapter
import app.common.IntentLauncher
import app.common.ValueCallback
import com.melneren.mobile.app.entities.chargingStation.ElectricStation
import il.co.geely.app.R
import java.time.LocalDate

/**
 * Adapter for displaying a list of electric stations.
 *
 * @property context The context of the adapter.
 * @property stations The list of electric stations to display.
 * @property listener The listener for handling actions.
 */
class ElectricStationAdapter(
  val context: Context,
  val stations: ArrayList<ElectricStation>,
  val listener: ValueCallback<ElectricStation>
) : BaseItemAdapter<ElectricStation>(context, stations) {

  /**
   * ViewHolder for electric station items.
   *
   * @property binding Binding for the station item view.
   */
  inner class ElectricStationViewHolder(private val binding: ElectricStationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once when the holder is created as an ISO day (1 is Monday, 7 is Sunday), matching
     * formatHoursForDay. A holder that outlives midnight keeps the earlier day.
     */
    private val dayOfWeek: Int = LocalDate.now().dayOfWeek.value

    fun bind(electricStation: ElectricStation) {
      // Both fades last 400 ms and are rebuilt on each bind.
      val inAnim = AlphaAnimation(0f, 1f).apply { duration = 400 }
      val outAnim = AlphaAnimation(1f, 0f).apply { duration = 400 }
      binding.viewFlipper.apply {
        inAnimation = inAnim
        outAnimation = outAnim
      }

      binding.electricStationFirst.apply {
        stationName.text = electricStation.name
        // trim strips spaces and commas from both ends of the formatted address.
        stationLocation.text = context.getString(
          R.string.charging_stations_address,
          electricStation.address.street,
          electricStation.address.number,
          electricStation.address.city
        )
          .trim(' ', ',')
        distance.text = context.getString(
          R.string.charging_stations_car_distance_number,
          electricStation.distanceInKM
        )
        evEdge.text = electricStation.operatorName

        // Click listeners are set again on every bind, so a recycled card's lambdas refer to the
        // station it shows now.
        moreInfo.setOnClickListener {
          AnalyticsHub.trackEvent("click_on_moreinfo")
          binding.viewFlipper.toggleFlipper()
        }

        showLocationsLayout.setOnClickListener { listener.accept(electricStation) }

        navigate.setOnClickListener {
          AnalyticsHub.trackEvent("click_on_navigation")
          // The address passed to navigation is not trimmed, and the coordinates are narrowed to
          // Float.
          IntentLauncher.navigateWaze(
            context,
            context.getString(
              R.string.charging_stations_address,
              electricStation.address.street,
              electricStation.address.number,
              electricStation.address.city
            ),
            electricStation.location.lat.toFloat(),
            electricStation.location.long.toFloat()
          )
        }

        // Order matters: one active and available connector makes the dot green. Otherwise one
        // active but occupied connector makes it red. Anything else, including an empty connector
        // list, makes it inactive. For example, one inactive connector and one occupied connector
        // give red.
        val status = when {
          electricStation.connectors.any { it.isActive && it.isAvailable } ->
            R.drawable.circle_shape_green

          electricStation.connectors.any { it.isActive && !it.isAvailable } ->
            R.drawable.circle_shape_red

          else -> R.drawable.circle_shape_inactive
        }

        availabilityIcon.setBackgroundResource(status)
      }

      binding.electricStationSecond.apply {
        stationNameMoreInfo.text = context.getString(
          R.string.charging_stations_station_name_more_info,
          electricStation.name
        )
        // No working time shows the generic hours text, and the always-working flag shows open
        // 24h. A missing workingHours shows closed now. Otherwise the hours for the current day
        // are formatted.
        is24hText.text = if (electricStation.workingTime == null) {
          context.getString(R.string.charging_stations_hours)
        } else if (electricStation.workingTime?.isAlwaysWorking == true) {
          context.getString(R.string.charging_stations_open_24h)
        } else if (electricStation.workingTime?.workingHours == null) {
          context.getString(R.string.charging_stations_close_now)
        } else {
          // formatHoursForDay returns null for a day outside 1..7.
          dayOfWeek.formatHoursForDay(
            context,
            electricStation.workingTime?.workingHours!!
          )
        }

        close.setOnClickListener { binding.viewFlipper.toggleFlipper() }
      }
      binding.viewFlipper.displayedChild = 0
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ElectricStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ElectricStationViewHolder(binding)
  }

  /**
   * Moves from page 0 to page 1; any other page goes back to page 0.
   */
  fun ViewFlipper.toggleFlipper() {
    displayedChild = if (displayedChild == 0) 1 else 0
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    value: ElectricStation,
    position: Int
  ) {
    (holder as ElectricStationViewHolder).bind(value)
  }
}
