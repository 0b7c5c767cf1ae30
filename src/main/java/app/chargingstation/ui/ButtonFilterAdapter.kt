/*
 * Shows FilterItem entries as buttons and keeps their isSelected flags in step with taps or with
 * one id chosen in code. A tap changes the flags in data, copies the selected items into a new
 * list, redraws every row and passes that list to listener. selectById does the same flag work but
 * returns the list instead of calling listener. In Single mode at most one item stays selected; in
 * Multiple mode each item toggles on its own.
 */
package app.chargingstation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.FilterItemBinding
import app.common.ValueCallback
import com.melneren.mobile.app.entities.chargingStation.FilterItem
import il.co.geely.app.R

class ButtonFilterAdapter(
    val context: Context,
    val selectionType: ButtonSelectionType,
    val data: ArrayList<FilterItem> ,
    private val listener: ValueCallback<ArrayList<FilterItem>>
) : BaseItemAdapter<FilterItem>(context, data) {

    enum class ButtonSelectionType {
        Single,
        Multiple
    }

    /**
     * Replaced by a fresh copy after each change, so a list already handed to listener is not
     * altered by later taps.
     */
    private var selectedItems: ArrayList<FilterItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FilterItem, position: Int) {
        (holder as ButtonViewHolder).bind(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectById(id : Int?): ArrayList<FilterItem> {
        data.forEach { itemToSelect ->
            itemToSelect.isSelected = false
        }
        data.find { it.id == id }?.let { item ->
            item.isSelected = true
        }
        selectedItems = ArrayList(data.filter { it.isSelected })
        notifyDataSetChanged()
        return ArrayList(data.filter { it.isSelected })
    }

    inner class ButtonViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(filterItem: FilterItem, view: View?) {
            if (selectionType == ButtonSelectionType.Single) {
                // The old state is read before the loop clears all flags, so tapping the selected
                // item turns it off and leaves none selected instead of selecting it again.
                val isSelected = filterItem.isSelected;
                data.forEach { item ->
                    item.isSelected = false
                }
                filterItem.isSelected = !isSelected;
            }else
                filterItem.isSelected = !filterItem.isSelected;
            selectedItems = ArrayList(data.filter { it.isSelected })
            notifyDataSetChanged()
            listener.accept( selectedItems)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(filterItem: FilterItem) {
            // Rows with no sub text hide the field; otherwise the text is set and the field is
            // shown again, because a recycled holder may have hidden it.
            if (filterItem.subText.isNullOrEmpty()){
                binding.subtext.visibility = View.GONE;
            }else{
                binding.subtext.text=filterItem.subText
                binding.subtext.visibility = View.VISIBLE
            }
            binding.filterItemButton.text = filterItem.name;
            binding.filterItemButton.setOnClickListener(View.OnClickListener { v: View? ->
                onItemClick(
                    filterItem,
                    v
                )
            })

            // Both branches set a background, so a recycled view does not keep the look of the
            // item it showed before.
            if (filterItem.isSelected)
                applySelectedStyle(binding)
            else
                applyUnselectedStyle(binding)
        }

        private fun applySelectedStyle(binding: FilterItemBinding) {
            binding.filterItemButton.setBackgroundResource(R.drawable.dark_border_background_13dp_radius);
        }

        private fun applyUnselectedStyle(binding: FilterItemBinding) {
            binding.filterItemButton.setBackgroundResource(R.drawable.light_border_background_13dp_radius);
        }
    }

}
