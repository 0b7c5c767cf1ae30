/*
 * Shows a list of strings as text rows and reports the tapped row's position through the listener.
 * BaseItemAdapter hands each value with its position to onBindViewHolder, which casts the holder
 * to StringViewHolder and binds it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ListTextItemBinding
import app.common.ValueCallback
import java.util.ArrayList

class StringListAdapter2(
        val context: Context,
        val data: ArrayList<String>,
        val listener: ValueCallback<Int>
) : BaseItemAdapter<String>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StringViewHolder(ListTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: String, position: Int) = holder.let {
        it as StringListAdapter2.StringViewHolder
        it.bind(value, position)
    }

    inner class StringViewHolder(val binding: ListTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: String, position: Int) = binding.run {
            // The position is captured at bind time, so the click reports the row index the holder
            // was last bound to.
            root.setOnClickListener { listener.accept(position) }
            text.text = value
            // no divider below the last row
            if (position + 1 == data.size) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
        }
    }
}
