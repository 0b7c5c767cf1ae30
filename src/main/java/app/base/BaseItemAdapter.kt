/*
 * Lets a subclass adapt a list to RecyclerView by writing two simpler methods. The framework's
 * create call forwards to the one-argument onCreateViewHolder, and its bind call looks up
 * items[position] and passes that item with its position.
 */
package app.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list: subclasses create the holder and bind one item to it.
 */
abstract class BaseItemAdapter<T>(
    private val itemContext: Context,
    private val items: ArrayList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: T, position: Int)

    /**
     * viewType is ignored, so every row uses the same kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, items[position], position)

    override fun getItemCount(): Int = items.size
}
