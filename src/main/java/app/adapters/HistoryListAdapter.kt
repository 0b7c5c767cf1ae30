/*
 * Draws treatment history as a vertical timeline with one row per History item. A row's look
 * depends on its position in data. Tapping a row logs an analytics event and opens HistoryActivity
 * for that item.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHub
import app.base.BaseItemAdapter
import app.binding.ItemHistoryBinding
import app.common.DateFormatter
import com.melneren.mobile.app.entities.orderService.History
import com.melneren.mobile.app.ui.car.HistoryActivity
import il.co.geely.app.R

class HistoryListAdapter(val context: Context, val data: ArrayList<History>): BaseItemAdapter<History>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HistoryViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: History, position: Int) {
        (holder as HistoryViewHolder).bind(value,position)
    }

    inner class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: History, position: Int) {

            // The row at position 0 gets the selected circle and the last-treatment label. Every
            // other row gets the plain circle and no label.
            binding.positionCircle.background = ContextCompat.getDrawable(context, if (position == 0) R.drawable.history_selected else R.drawable.history_unselected)
            binding.lastTreatmentText.visibility = if (position == 0) View.VISIBLE else View.GONE
            // The connecting line is hidden on the last row but keeps its space. For example, with
            // 4 items only position 3 hides it.
            binding.verticalLine.visibility = if (position == data.size-1) View.INVISIBLE else View.VISIBLE
            binding.date.text = DateFormatter.formatWithPattern(value.dateClosed,"dd/MM/yyyy")
            binding.centerName.text = value.garageName
            binding.centerAddress.text = value.address
            binding.carDistance.text = context.getString(R.string.history_car_distance, value.speedometerWasThen)
            // When the mileage is null, empty or only spaces, the distance text is hidden but
            // keeps its space.
            binding.carDistance.visibility = if (value.speedometerWasThen?.trim().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

            // The treatment label shows only when a description is present. Both branches set
            // visibility because the holder may be reused for another item.
            if (value.mainTreatmentDescription != null) {
                binding.kmCount.root.visibility = View.VISIBLE
                binding.kmCount.root.text = value.mainTreatmentDescription
            } else {
                binding.kmCount.root.visibility = View.GONE
            }

            binding.mainLayout.setOnClickListener {
                AnalyticsHub.trackEvent("click_on_cararea_treatmenthistory_treatmentclicked")
                HistoryActivity.launch(context,value)
            }
        }
    }
}
