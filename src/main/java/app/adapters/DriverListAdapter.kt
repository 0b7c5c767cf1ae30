/*
 * Shows drivers as rows with a name, a partly masked phone number and a main-driver badge. Each
 * row is bound through DriverViewHolder.bind from the BaseItemAdapter hooks. Row taps and menu
 * taps are passed to DriverActionListener together with the driver.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ItemDriverBinding
import app.drivers.DriverActionListener
import com.melneren.mobile.app.entities.user.Driver

class DriverListAdapter(val context: Context,
                        val data: ArrayList<Driver>,
                        val listener: DriverActionListener) : BaseItemAdapter<Driver>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DriverViewHolder(ItemDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Driver, position: Int) {
        (holder as DriverViewHolder).bind(value)
    }

    inner class DriverViewHolder(val binding: ItemDriverBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(driver: Driver) {

            // Masks three digits after the prefix; the leading mark keeps the number left-to-right in RTL layouts
            val phoneNumber = driver.phoneNumber.substring(0,3) + "-" + driver.phoneNumber.substring(3).replaceRange(startIndex = 1, endIndex = 4, replacement = "***")

            binding.driverName.text = driver.fullName
            // For example, "0501234567" becomes "050-1***567". The number needs at least seven
            // characters, or the substring and replaceRange calls throw.
            binding.driverPhoneNumber.text = "\u200E$phoneNumber"

            // The main driver gets no menu, and its name is INVISIBLE, so the name keeps its space
            // in the layout while the GONE menu frees its space. Other rows set both back to
            // VISIBLE because a reused holder may still carry the main driver's state.
            if (driver.isMainDriver) {
                binding.menu.visibility = View.GONE
                binding.driverName.visibility = View.INVISIBLE
            } else {
                binding.menu.visibility = View.VISIBLE
                binding.menu.setOnClickListener { listener.onDriverMenu(it, driver) }
                binding.driverName.visibility = View.VISIBLE
            }

            binding.layout.setOnClickListener {
                listener.onDriverSelected(driver)
            }

            binding.mainDriverBadge.visibility = if (driver.isMainDriver) View.VISIBLE else View.GONE
        }
    }
}
