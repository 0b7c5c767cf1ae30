/*
 * Shows a list of dates as tappable time slots and keeps exactly one slot highlighted as the
 * current selection. Each bind passes a date to TimeViewHolder.bind, which formats the time text
 * and wires the click. Selection state lives in the adapter as selectedPosition and
 * selectedBinding, shared by all holders, and every change is reported to the listener as a
 * position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import il.co.geely.app.R
import app.binding.TimeItemBinding
import app.common.AccessibilityUtils
import app.common.ValueCallback
import java.util.ArrayList
import java.util.Date

class TimePickerAdapter(
        val context: Context,
        val dates: ArrayList<java.util.Date?>?,
        private val listener: ValueCallback<Int>
) : BaseItemAdapter<java.util.Date?>(context, dates!!) {

    private var selectedPosition = 0

    private var selectedBinding: TimeItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TimeViewHolder(TimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: java.util.Date?, position: Int) = holder.run {
        // Holders are marked non-recyclable, so a highlighted binding is not rebound to another
        // row's date while selectedBinding still points at it.
        setIsRecyclable(false)
        this as TimePickerAdapter.TimeViewHolder
        bind(value, position)
    }

    /**
     * Only one binding holds the checked background: the previous one is reset before this one is
     * stored and painted.
     */
    fun TimeItemBinding.highlightBinding() {
        selectedBinding?.unhighlightBinding()
        selectedBinding = this
        contentLayout.setBackgroundResource(R.drawable.time_background_checked)
    }

    fun TimeItemBinding.unhighlightBinding() {
        contentLayout.setBackgroundResource(R.drawable.time_background_unchecked)
    }

    inner class TimeViewHolder(val binding: TimeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: java.util.Date?, position: Int) = binding.run {
            // Hours and minutes are zero-padded to two digits, so 9:05 gives "09" and "05" before
            // they are placed into the calendar_time string.
            time.text = context.getString(R.string.calendar_time, String.format("%02d", value?.hours), String.format("%02d", value?.minutes))
            // the first time is selected by default
            if (position == 0) {
                highlightBinding()
                selectedPosition = 0
                // Every bind of row 0 highlights it again and reports 0 to the listener, even if
                // another slot was selected before.
                listener.accept(0)
                if (AccessibilityUtils.isAccessibilityActive(context)) {
                    // The focus event fires five seconds after binding, and only while
                    // accessibility is active.
                    root.postDelayed({
                        root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 5000)

                }
            }
            contentLayout.setOnClickListener { view ->
                selectedPosition = position
                highlightBinding()
                listener.accept(position)

            }
        }

    }
}
