/*
 * Shows mobility service cards and reports the id of a tapped card through the ValueCallback. Each
 * bind sets the icon, the name, a badge when the service is connected, and spoken text that gives
 * the card's position out of the total. setServices replaces the whole list in place and redraws
 * it.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.MobilityCardBinding
import app.common.ValueCallback
import com.melneren.mobile.app.entities.content.Mobility
import com.melneren.mobile.app.entities.content.MobilityType
import il.co.geely.app.R

class MobilityAdapter(
    val context: Context,
    val data: ArrayList<Mobility>,
    val listener: ValueCallback<Int>
) :
    BaseItemAdapter<Mobility>(context, data) {

    inner class MobilityViewHolder(val binding: MobilityCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: Mobility, position: Int) {
            binding.mainCard.setOnClickListener { listener.accept(value.id) }
            // Only the parking-lot card gets the navigation description. Every other card resets
            // it to null, so a recycled view does not keep that description.
            if (value.id == MobilityType.ParkingLot.id) {
                binding.mainCard.contentDescription =
                    context.getString(R.string.navigate_to_car_park_description_text)
            } else {
                binding.mainCard.contentDescription = null
            }
            binding.icon.setImageResource(value.image)
            binding.connectBadge.visibility = if (value.isConnect) View.VISIBLE else View.GONE
            binding.mobilityTitle.text = value.name
            // The position is made 1-based for speech, so the third of five cards is read with 3
            // and 5.
            binding.mobilityTitle.contentDescription =
                context.getString(
                    R.string.list_content_description,
                    value.name,
                    position + 1,
                    itemCount
                )
        }
    }

    /** Shows [services] in place of the current cards. */
    @SuppressLint("NotifyDataSetChanged")
    fun setServices(services: ArrayList<Mobility>) {
        // The list is cleared and refilled in place because data is a val that the adapter keeps.
        data.clear()
        data.addAll(services)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MobilityViewHolder(
            MobilityCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Mobility, position: Int) {
        (holder as MobilityViewHolder).bind(value, position)
    }
}
