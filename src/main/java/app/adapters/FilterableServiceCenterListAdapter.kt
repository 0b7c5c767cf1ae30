/*
 * Shows service centers as tappable cards and narrows them by a search string. Each call to filter
 * rebuilds the displayed list, data, from the full list, dataCopy. The two must therefore be
 * separate lists, or clearing data would also empty the source. A tapped card passes its
 * ServiceCenter to the callback.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ServiceCenterItemBinding
import app.common.ValueCallback
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import il.co.geely.app.R
import java.util.Locale

class FilterableServiceCenterListAdapter(val context: Context,
                                         val data: ArrayList<ServiceCenter>,
                                         private val dataCopy: ArrayList<ServiceCenter>,
                                         private val listener: ValueCallback<ServiceCenter>,
                                         val isLocationEnabled: Boolean) : BaseItemAdapter<ServiceCenter>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterableServiceCenterViewHolder(ServiceCenterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: ServiceCenter, position: Int) {
        // Holders are not recycled, so a distance field hidden in one row is never reused to show
        // another.
        holder.setIsRecyclable(false)
        (holder as FilterableServiceCenterViewHolder).bind(value)
    }

    inner class FilterableServiceCenterViewHolder(val binding: ServiceCenterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: ServiceCenter) {
            if (isLocationEnabled) {
                // Meters become kilometers by dividing by 1000, so 2500.0 gives 2.5. When there is
                // no distance, the null value is passed to the format as it is.
                binding.distance.text = context.getString(R.string.distance, value.distanceInMeters?.let { it / 1000 })
            } else binding.distance.visibility = View.GONE
            binding.agencyName.text = value.name
            binding.agencyLocation.text = context.getString(R.string.agency_address, value.address, value.city)

            binding.card.setOnClickListener {
                listener.accept(value)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(text: String) {
        data.clear()

        if (text.isEmpty()) {
            data.addAll(dataCopy)
        } else {
            // Both the query and each item's searchText are lowercased with Locale.ROOT, so
            // matching does not depend on the device language. An empty query restores every item.
            val lowercaseText = text.lowercase(Locale.ROOT)
            for (item in dataCopy) {
                if (item.searchText.lowercase(Locale.ROOT).contains(lowercaseText)) {
                    data.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }

}
