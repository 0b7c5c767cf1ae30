/*
 * Lists warning lights as cards that open a detail screen, and the way a card responds depends on
 * whether accessibility services are active. Without them, a touch listener shows the selected
 * image while the card is pressed and opens the detail on release. With them, a plain click
 * listener and position-out-of-total descriptions are used, and the first row asks for focus after
 * a delay. Warnings missing either image get only their name, with images and listeners cleared.
 * openWarningDetail is the only route to the detail screen and logs an analytics event first.
 */
package app.adapters

import app.common.TimingConstants
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHub
import app.base.BaseItemAdapter
import app.binding.ItemWarningBinding
import app.common.AccessibilityUtils
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.warning.Warning
import com.melneren.mobile.app.ui.car.WarningLightActivity
import il.co.geely.app.R

class WarningAdapter(val context: Context, val data: ArrayList<Warning>) :
    BaseItemAdapter<Warning>(context, data) {

    inner class WarningViewHolder(val binding: ItemWarningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(value: Warning, position: Int) {
            // Only warnings with both images are fully bound. For any other warning, the row shows
            // only the name and has no image or tap action.
            if (!value.imageSelected.isNullOrEmpty() && !value.imageUnSelected.isNullOrEmpty()) {
                // This if has no braces, so the touch listener is its whole body and the else
                // below pairs with it. The image load and name assignment after that else run on
                // both paths.
                if (!AccessibilityUtils.isAccessibilityActive(context))
                    // Shows the selected image while the card is pressed
                    binding.card.setOnTouchListener(View.OnTouchListener { _, event ->
                        when (event.action) {
                            // Returning true on ACTION_DOWN is what lets the card receive the
                            // later UP or CANCEL. Any other action, such as a move, falls through
                            // and returns false.
                            MotionEvent.ACTION_DOWN -> {
                                Glide.with(context)
                                    .load(value.imageSelected)
                                    .into(binding.icon)
                                return@OnTouchListener true
                            }

                            MotionEvent.ACTION_CANCEL -> {
                                Glide.with(context)
                                    .load(value.imageUnSelected)
                                    .into(binding.icon)
                                return@OnTouchListener true
                            }

                            // UP is not checked against the card's bounds, so releasing after
                            // dragging off the card still opens the detail.
                            MotionEvent.ACTION_UP -> {
                                Glide.with(context)
                                    .load(value.imageUnSelected)
                                    .into(binding.icon)
                                openWarningDetail(value)
                                return@OnTouchListener true
                            }
                        }
                        false
                    })
                else {
                    // Only the row bound at position 0 posts the focus event, one second after
                    // binding, so a screen reader starts on the first warning. The event is posted
                    // again each time that row rebinds.
                    if (position == 0) {
                        binding.card.postDelayed({
                            binding.card.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }, TimingConstants.ONE_SECOND_MS)
                    }
                    binding.card.setOnClickListener {
                        openWarningDetail(value)
                    }
                    binding.nameText.contentDescription =
                        context.getString(
                            R.string.list_content_description, value.name, position + 1, itemCount
                        )
                }
                // Both paths rest on the unselected image; the selected image appears only while
                // the card is pressed.
                Glide.with(context)
                    .load(value.imageUnSelected)
                    .into(binding.icon)
                binding.nameText.text = value.name
            } else {
                // Cancelling the Glide load and dropping both listeners stops a recycled row from
                // showing or acting on the previous warning's image.
                Glide.with(context).clear(binding.icon)
                binding.card.setOnTouchListener(null)
                binding.card.setOnClickListener(null)
                binding.nameText.contentDescription = null
                binding.nameText.text = value.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WarningViewHolder(
            ItemWarningBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Warning, position: Int) {
        (holder as WarningViewHolder).bind(value, position)
    }

    /**
     * The analytics event is sent before the detail screen starts, with the warning's name as the
     * light name.
     */
    private fun openWarningDetail(item: Warning) {
        AnalyticsHub.trackEvent(
            "click_on_cararea_warninglights_click",
            androidx.core.os.bundleOf(Pair("lightname", item.name))
        )
        WarningLightActivity.start(context, item)
    }
}
