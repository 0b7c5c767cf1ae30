/*
 * Adapts CarInfo rows into numbered RecyclerView items. Each bind fills the icon, title, value and
 * an optional disclaimer, and reports disclaimer-icon taps with the row's position through
 * OnCarClickListener. When accessibility is active, it also sets one spoken description for the
 * whole row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.binding.ItemCarExtraInfoBinding
import app.common.AccessibilityUtils
import com.melneren.mobile.app.entities.carInfo.CarInfo
import il.co.geely.app.R

class NumberedCarInfoAdapter(
    val context: Context,
    val data: ArrayList<CarInfo>,
    val listener: OnCarClickListener
) : BaseItemAdapter<CarInfo>(
    context, data
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NumberedCarViewHolder(
            ItemCarExtraInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: CarInfo, position: Int) {
        (holder as NumberedCarViewHolder).bind(value, position)
    }

    inner class NumberedCarViewHolder(val binding: ItemCarExtraInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(carInfo: CarInfo, position: Int) {
            // Here icon is used directly as a drawable resource id, with no image loader.
            binding.icon.setImageResource(carInfo.icon)
            binding.title.text = context.getString(carInfo.title)
            // Collects the shown texts, each followed by a space, to build the accessibility
            // description.
            val sb = StringBuilder()
            sb.append(binding.title.text.toString() + " ")
            binding.value.text = carInfo.value
            sb.append(binding.value.text.toString() + " ")
            binding.disclaimerIcon.visibility =
                if (carInfo.isShowDisclaimer) View.VISIBLE else View.GONE
            binding.disclaimerIcon.setOnClickListener {
                // The position is captured when the row is bound, not when it is tapped.
                listener.onCarClicked(position, carInfo)
            }
            // The disclaimer text is shown and added to the description only when it is non-null.
            if (carInfo.disclaimerText != null) {
                binding.disclaimerText.visibility = View.VISIBLE
                binding.disclaimerText.text = carInfo.disclaimerText
                sb.append(binding.disclaimerText.text.toString())
            } else {
                binding.disclaimerText.visibility = View.GONE
            }
            // Set only while accessibility is active; otherwise contentDescription keeps its
            // previous value. E.g. the third row of five passes the collected text with 3 and the
            // adapter's itemCount 5.
            if (AccessibilityUtils.isAccessibilityActive(context)) {
                binding.mainContainer.contentDescription = context.getString(
                    R.string.list_content_description,
                    sb.toString(),
                    position + 1,
                    itemCount
                )
            }
        }
    }

    interface OnCarClickListener {
        fun onCarClicked(position: Int, carInfo: CarInfo)
    }
}
