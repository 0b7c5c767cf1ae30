/*
 * Shows each Statistic as a row with its value as the count and a title looked up through the
 * adapter's context. Creating and binding go through the BaseItemAdapter hooks, which receive the
 * same list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.StatisticItemBinding
import com.melneren.mobile.app.entities.carInfo.Statistic

class StatisticAdapter(val context: Context,
                       val data: ArrayList<Statistic>) :
    BaseItemAdapter<Statistic>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup):
            RecyclerView.ViewHolder {
        val binding = StatisticItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return StatisticViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Statistic, position: Int) {
        // The cast holds because onCreateViewHolder only creates StatisticViewHolder instances.
        val itemHolder = holder as StatisticViewHolder
        itemHolder.bind(value)
    }

    inner class StatisticViewHolder(private val binding: StatisticItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(statistic: Statistic) {
            binding.count.text = statistic.value.toString()
            // statistic.title is used as a string resource id, so it must name an existing
            // resource.
            binding.title.text = context.getString(statistic.title)
        }
    }
}
