/*
 * Shows each Connector in the list as a row with its socket name, electricity type, maximum power,
 * a colour-coded availability label and line, and a socket icon. onCreateViewHolder inflates the
 * row, and onBindViewHolder passes each item to ConnectorViewHolder.bind. bind works out the
 * status from the connector's isActive and isAvailable flags and hands the styling to setStatus.
 * FilterItemAdapter also reads the SocketType labels to show the same display names.
 */
package app.chargingstation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChargingStationConnectorItemBinding
import app.base.BaseItemAdapter
import com.melneren.mobile.app.entities.chargingStation.Connector
import il.co.geely.app.R

/**
 * Adapter for displaying a list of connector items.
 *
 * @property context The context of the adapter.
 * @property connectors The list of connector items to display.
 */
class ConnectorAdapter(
  val context: Context,
  val connectors: ArrayList<Connector>
) :
  BaseItemAdapter<Connector>(context, connectors) {

  enum class AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    INACTIVE
  }

  /**
   * Each label is compared by exact, case-sensitive equality against Connector.socketType here and
   * against FilterItem.name in FilterItemAdapter.
   */
  enum class SocketType(private val type: String) {
    TYPE2("TypeTwo"), CCS2("CCSPLug");

    val label: String
      get() = type
  }

  /**
   * ViewHolder for connector items.
   *
   * @property binding Binding for the connector item view.
   */
  inner class ConnectorViewHolder(private val binding: ChargingStationConnectorItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(connector: Connector) {
      // The raw socket string is shown first; the socket-type match below replaces it only for the
      // two known labels.
      binding.chargingSocket.text = connector.socketType
      binding.chargingType.text = connector.electricityType
      // toInt() drops any fraction, so a power of 22.5 is shown as 22.
      binding.chargingPower.text = context.getString(
        R.string.charging_stations_connector_power, connector.maxOutPower.toInt()
      )
      // The three branches cover every pair of flags, and an inactive connector is INACTIVE
      // whether or not it is available. For example, isActive=true with isAvailable=false gives
      // UNAVAILABLE.
      when {
        connector.isActive && connector.isAvailable -> setStatus(AvailabilityStatus.AVAILABLE)
        connector.isActive && !connector.isAvailable -> setStatus(AvailabilityStatus.UNAVAILABLE)
        !connector.isActive -> setStatus(AvailabilityStatus.INACTIVE)
      }
      // Holders are recycled, so the icon is made visible again here in case this holder last
      // showed an unknown socket type.
      binding.typeLogo.visibility = View.VISIBLE
      when (connector.socketType) {
        SocketType.TYPE2.label -> {
          binding.typeLogo.setImageResource(R.drawable.ic_type_2_icon)
          binding.chargingSocket.text = "Type 2"
        }

        SocketType.CCS2.label -> {
          binding.typeLogo.setImageResource(R.drawable.ic_css_type_icon)
          binding.chargingSocket.text = "CCS 2"
        }

        else -> binding.typeLogo.visibility = View.INVISIBLE
      }
    }

    /**
     * Every branch sets the text, the text colour and the line colour, so a recycled row keeps no
     * styling from an earlier connector.
     */
    fun setStatus(status: AvailabilityStatus) {
      when(status){
        AvailabilityStatus.AVAILABLE -> {
          binding.availabilityText.apply {
            text = context.getString(R.string.charging_stations_available_location)
            setTextColor(ContextCompat.getColor(context, R.color.available_station_color))
          }
          binding.availabilityLine.setBackgroundColor(
            ContextCompat.getColor(context, R.color.day_border_green)
          )
        }
        AvailabilityStatus.UNAVAILABLE -> {
          binding.availabilityText.apply {
            text = context.getString(R.string.charging_stations_occupied_location)
            setTextColor(ContextCompat.getColor(context, R.color.busy_station_color))
          }
          binding.availabilityLine.setBackgroundColor(
            ContextCompat.getColor(context, R.color.day_border_red)
          )
        }
        AvailabilityStatus.INACTIVE -> {
          binding.availabilityText.apply {
            text = context.getString(R.string.charging_stations_inactive_location)
            setTextColor(ContextCompat.getColor(context, R.color.text_hint_color))
          }
          binding.availabilityLine.setBackgroundColor(
            ContextCompat.getColor(context, R.color.inactive_station_color)
          )
        }

      }
    }
  }

  /**
   * attachToRoot is false because RecyclerView attaches the item view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ChargingStationConnectorItemBinding.inflate(
      LayoutInflater.from(
        parent.context
      ), parent, false
    )
    return ConnectorViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    value: Connector,
    position: Int
  ) {
    (holder as ConnectorViewHolder).bind(value)
  }
}
