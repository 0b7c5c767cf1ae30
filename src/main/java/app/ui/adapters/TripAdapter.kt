/*
 * Lists trips as cards with start and end times in HH:mm and the start and end addresses, and
 * keeps a single selection. Tapping a card clears every trip's flag, flips the tapped one, redraws
 * the list and reports that trip. The selected card is light blue and the rest are white.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.common.DateFormatter
import app.common.ValueCallback
import androidx.core.content.ContextCompat
import app.binding.DiaryItemBinding
import com.melneren.mobile.app.entities.ituran.Trip
import il.co.geely.app.R

class TripAdapter(val context: Context, val data: ArrayList<Trip>,
                  private val listener: ValueCallback<Trip>) : BaseItemAdapter<Trip>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DiaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Trip, position: Int) {
        val itemHolder = holder as TripViewHolder
        itemHolder.bind(value)
    }

    inner class TripViewHolder(private val binding: DiaryItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(diary: Trip) {
            binding.hoursFrom.text = DateFormatter.formatWithPattern(diary.startTime, "HH:mm")
            binding.hoursTo.text = DateFormatter.formatWithPattern(diary.endTime, "HH:mm")
            binding.locationFrom.text = diary.startAddress
            binding.locationTo.text = diary.endAddress
            // The click handler captures the Trip from this bind, so a recycled holder reports the
            // trip last bound to it.
            binding.rootCard.setOnClickListener { toggleSelection(diary) }
            updateCardColor(binding, diary.isSelected)
        }

        // Only one trip stays selected; tapping the selected trip clears it
        private fun toggleSelection(diary: Trip) {
            // The old value is read first because the clearing loop also resets the tapped trip's
            // flag.
            val isSelected = diary.isSelected
            data.forEach { it.isSelected = false }
            diary.isSelected = !isSelected
            // The whole list is refreshed because the previously selected card elsewhere must turn
            // white too.
            notifyDataSetChanged()
            // The listener gets the trip after the change, so isSelected false means the selection
            // was cleared.
            listener.accept(diary)
        }

        private fun updateCardColor(binding: DiaryItemBinding, isChecked: Boolean) {
            binding.rootCard.setCardBackgroundColor(ContextCompat.getColor(
                context, if (isChecked) R.color.light_blue else R.color.white))
        }
    }
}
