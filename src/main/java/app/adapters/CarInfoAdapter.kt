/*
 * Adapts a list of CarInfo rows into RecyclerView items on top of BaseItemAdapter.
 * onCreateViewHolder inflates an ItemBatteryInfoBinding row, onBindViewHolder passes each value to
 * CarInfoViewHolder.bind, and taps on a row's disclaimer icon are reported through
 * CarInfoListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ItemBatteryInfoBinding
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.carInfo.CarInfo

class CarInfoAdapter(
    val context: Context,
    val data: ArrayList<CarInfo>,
    val listener: CarInfoListener
) : BaseItemAdapter<CarInfo>(
    context, data
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        return CarInfoViewHolder(
            ItemBatteryInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: CarInfo, position: Int) {
        (holder as CarInfoViewHolder).bind(value)
    }

    inner class CarInfoViewHolder(val binding: ItemBatteryInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(carInfo: CarInfo) {
            Glide.with(context).load(carInfo.icon).into(binding.icon)
            // title is a string resource id, resolved through the adapter's context rather than
            // shown as text.
            binding.title.text = context.getString(carInfo.title)
            binding.value.text = carInfo.value
            binding.disclaimerIcon.visibility =
                if (carInfo.isShowDisclaimer) View.VISIBLE else View.GONE
            // The listener is reassigned on every bind, so a reused holder reports the item it
            // currently shows.
            binding.disclaimerIcon.setOnClickListener {
                listener.onCarClicked(carInfo)
            }
        }
    }

    interface CarInfoListener {
        fun onCarClicked(carInfo: CarInfo)
    }
}
