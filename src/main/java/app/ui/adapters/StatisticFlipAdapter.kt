/*
 * Shows each Statistic as a two-sided card in a ViewFlipper. The first child holds the value,
 * title and icon; the second repeats the title with the description. Each bind sets fade
 * animations and resets the card to its first side.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.StatisticsItemBinding
import com.melneren.mobile.app.entities.carInfo.Statistic

class StatisticFlipAdapter(val context: Context,
                           val data: ArrayList<Statistic>) :
    BaseItemAdapter<Statistic>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup):
            RecyclerView.ViewHolder {
        val binding = StatisticsItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FlipViewHolder(binding)
    }

    fun ViewFlipper.toggleFlipper() {
        // Any child other than 0 goes back to 0, so with two children this alternates between the
        // sides.
        this.displayedChild = if (displayedChild == 0) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Statistic, position: Int) {
        val itemHolder = holder as FlipViewHolder
        itemHolder.bind(value)
    }

    inner class FlipViewHolder(private val binding: StatisticsItemBinding)
            : RecyclerView.ViewHolder(binding.root) {

        fun bind(statistic: Statistic) {
            // New animation objects are built on every bind, each fading over 400 ms.
            val fadeIn = AlphaAnimation(0.0f, 1.0f).apply { duration = 400L }
            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply { duration = 400L }
            val viewFlipper = binding.viewFlipper.apply {
                inAnimation = fadeIn
                outAnimation = fadeOut
            }

            val statisticsFirst = binding.statisticsFirst
            statisticsFirst.value.text = statistic.value.toString()
            statisticsFirst.title.text = context.getString(statistic.title)
            // A null icon throws here, so every Statistic given to this adapter needs an icon.
            statisticsFirst.icon.setImageResource(statistic.icon!!)

            val statisticsSecond = binding.statisticsSecond
            statisticsSecond.title.text = context.getString(statistic.title)
            statisticsSecond.description.text = statistic.description

            // A recycled holder may still show the second side, so binding always returns to the
            // first.
            viewFlipper.displayedChild = 0
        }
    }
}
