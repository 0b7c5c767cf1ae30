/*
 * Shows plain strings as rows, trimming each one for both the visible text and the content
 * description read by screen readers.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ServiceLightItemBinding

class StringListAdapter(val context: Context,
                        val data: ArrayList<String>) : BaseItemAdapter<String>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StringViewHolder(ServiceLightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: String, position: Int) {
        // Rows are not recycled, so each list item keeps a holder of its own.
        holder.setIsRecyclable(false)
        (holder as StringViewHolder).bind(value)
    }

    inner class StringViewHolder(val binding: ServiceLightItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: String) {
            // Trimming removes leading and trailing whitespace, so "  Oil " shows as "Oil".
            binding.text.text = value.trim()
            binding.text.contentDescription = value.trim()
        }
    }

}
