/*
 * Lists service centers and highlights the one the user tapped. A tap stores the card's binding
 * through selectBinding. selectBinding first paints the previously selected card white, then
 * paints the new one light blue. The tap then reports the row position to the callback. Because
 * holders are not recyclable, each stored binding stays tied to its own row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ServiceCenterItemBinding
import app.common.ValueCallback
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import il.co.geely.app.R

class ServiceCenterListAdapter(val context: Context,
                               val data: ArrayList<ServiceCenter>,
                               private val listener: ValueCallback<Int>) : BaseItemAdapter<ServiceCenter>(context, data) {

    private var selectedPosition = 0
    /**
     * Null until the first tap. After that it holds the card currently painted light blue.
     */
    private var selectedBinding: ServiceCenterItemBinding? = null


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ServiceCenterViewHolder(ServiceCenterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: ServiceCenter, position: Int) {
        holder.setIsRecyclable(false)
        (holder as ServiceCenterViewHolder).bind(value, position)
    }

    inner class ServiceCenterViewHolder(val binding: ServiceCenterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: ServiceCenter, position: Int) {

            // Distance is shown only when it is neither null nor zero. For example, 1500.0 meters
            // displays as 1.5.
            if (value.distanceInMeters != null && value.distanceInMeters != 0.0) {
                binding.distance.text = context.getString(R.string.distance, value.distanceInMeters.let { it!! / 1000 })
            } else {
                binding.distance.visibility = View.GONE
            }

            binding.agencyName.text = value.name
            binding.agencyLocation.text = context.getString(R.string.agency_address, value.address, value.city)
            binding.card.setOnClickListener {
                selectedPosition = position
                selectBinding(binding)
                listener.accept(position)
            }
        }
    }

    /**
     * Only the most recently tapped binding is remembered. On the first tap there is none to
     * clear, so the card is just highlighted.
     */
    fun selectBinding(binding: ServiceCenterItemBinding) {

        if (selectedBinding != null) {
            deselectBinding(selectedBinding!!)
        }
        selectedBinding = binding

        binding.card.setCardBackgroundColor(ContextCompat.getColor(this@ServiceCenterListAdapter.context, R.color.light_blue))
    }

    /**
     * Restores the white background and leaves the stored selection unchanged.
     */
    fun deselectBinding(binding: ServiceCenterItemBinding) {

        binding.card.setCardBackgroundColor(ContextCompat.getColor(this@ServiceCenterListAdapter.context, R.color.white))

    }

}
