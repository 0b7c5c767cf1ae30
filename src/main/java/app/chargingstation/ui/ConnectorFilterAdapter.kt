/*
 * Shows connector FilterItem entries as tappable cards, with an icon picked from the sub text and
 * a stroke color that marks selection. A tap updates the isSelected flags in data, copies the
 * selected items into a new list, redraws all rows and sends that list to listener. selectByIds
 * sets the flags from a group of ids and returns the list without calling listener. Single mode
 * keeps at most one item selected; Multiple mode toggles each item on its own.
 */
package app.chargingstation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ImageFilterItemBinding
import app.common.ValueCallback
import com.melneren.mobile.app.entities.chargingStation.FilterItem
import il.co.geely.app.R

class ConnectorFilterAdapter(
    val context: Context,
    val selectionType: ConnectorSelectionType,
    val data: ArrayList<FilterItem>,
    private val listener: ValueCallback<ArrayList<FilterItem>>
) : BaseItemAdapter<FilterItem>(
    context, data
) {

    enum class ConnectorSelectionType {
        Single,
        Multiple
    }

    private var selectedItems: ArrayList<FilterItem> = ArrayList()

    /**
     * bind compares these strings with FilterItem.subText to pick the icon.
     */
    enum class ConnectorType(val type: String) {
        TYPE2("Type 2"),
        CCS2("CCS 2")
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ImageFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConnectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: FilterItem, position: Int) {
        (holder as ConnectorViewHolder).bind(value)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectByIds(ids: Array<Int>?): ArrayList<FilterItem> {
        data.forEach { item ->
            item.isSelected = false
        }
        ids?.forEach { id ->
            data.find { it.id == id }?.let { item ->
                item.isSelected = true
            }
        }
        selectedItems = ArrayList(data.filter { it.isSelected })
        notifyDataSetChanged()
        return ArrayList(data.filter { it.isSelected })
    }

    inner class ConnectorViewHolder(val binding: ImageFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(filterItem: FilterItem, view: View) {
            if (selectionType == ConnectorSelectionType.Single) {
                // Reading the old state before the clearing loop lets a tap on the selected item
                // deselect it, so Single mode can end with no selection.
                val isSelected = filterItem.isSelected;
                data.forEach { item ->
                    item.isSelected = false
                }
                filterItem.isSelected = !isSelected;
            } else
                filterItem.isSelected = !filterItem.isSelected;
            selectedItems = ArrayList(data.filter { it.isSelected })
            // A full refresh is used because in Single mode other rows can lose their selection as
            // well.
            notifyDataSetChanged()
            listener.accept(selectedItems)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(filterItem: FilterItem) {
           
            // An item whose sub text is "CCS 2" gets the CCS icon and also shows "CCS 2" as its
            // visible sub text.
            if (filterItem.subText == ConnectorType.TYPE2.type) {
                binding.filterItemIcon.setBackgroundResource(R.drawable.ic_type_2_icon);
            } else if (filterItem.subText == ConnectorType.CCS2.type) {
                binding.filterItemIcon.setBackgroundResource(R.drawable.ic_css_type_icon);
            }
            if (filterItem.subText.isNullOrEmpty()) {
                binding.subtext.visibility = View.GONE;
            } else {
                binding.subtext.text = filterItem.subText
                binding.subtext.visibility = View.VISIBLE
            }
            // The whole container is the click target, and the listener is set again on each bind
            // because a holder is reused for different items.
            binding.itemContainer.setOnClickListener(
                View.OnClickListener { v: View ->
                    onItemClick(filterItem, v)
                })

            // The stroke color comes from the adapter's context: main_gray for selected rows,
            // divider_color for the others. It is set on every bind.
            if (filterItem.isSelected) {
                applySelectedStyle(binding)
            } else {
                applyUnselectedStyle(binding)
            }
        }

        private fun applySelectedStyle(binding: ImageFilterItemBinding) {
            binding.filterItemLayout.setStrokeColor(ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.main_gray
                )
            ))
        }

        private fun applyUnselectedStyle(binding: ImageFilterItemBinding) {
            binding.filterItemLayout.setStrokeColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.divider_color
                    )
                ))
        }
    }

}
