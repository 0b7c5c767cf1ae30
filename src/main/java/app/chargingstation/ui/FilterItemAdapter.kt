package app.chargingstation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChargingStationsToolbarFilterBinding
import app.base.BaseItemAdapter
import app.common.ValueCallback
import com.melneren.mobile.app.entities.chargingStation.FilterItem

/**
 * Adapter for displaying a list of filter items.
 *
 * @property context The context of the adapter.
 * @property filters The list of filter items to display.
 * @property listener The listener for handling actions.
 */
class FilterItemAdapter(
  val context: Context,
  val filters: ArrayList<FilterItem>,
  val listener: ValueCallback<ArrayList<FilterItem>>
) :
  BaseItemAdapter<FilterItem>(context, filters) {

  /**
   * ViewHolder for filter items.
   *
   * @property binding Binding for the filter item view.
   */
  inner class FilterItemViewHolder(private val binding: ChargingStationsToolbarFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("NotifyDataSetChanged")
    fun bind(filterItem: FilterItem) {
      AlphaAnimation(0f, 1f).apply { duration = 400 }
      AlphaAnimation(1f, 0f).apply { duration = 400 }

      binding.filterText.apply {
        // Raw socket labels shared with ConnectorAdapter.SocketType are mapped to display names.
        // Any other name is shown as-is.
        text = when (filterItem.name) {
          ConnectorAdapter.SocketType.TYPE2.label -> "Type 2"
          ConnectorAdapter.SocketType.CCS2.label -> "CCS 2"
          else -> filterItem.name
        }
        setOnClickListener {
          // filters is the list handed to BaseItemAdapter. remove drops only the first equal item.
          // The whole list is refreshed because the click does not track a position. The listener
          // then gets this same list reference after the removal.
          this@FilterItemAdapter.filters.remove(filterItem)
          notifyDataSetChanged()
          listener.accept(this@FilterItemAdapter.filters)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ChargingStationsToolbarFilterBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return FilterItemViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    value: FilterItem,
    position: Int
  ) {
    (holder as FilterItemViewHolder).bind(value)
  }
}
