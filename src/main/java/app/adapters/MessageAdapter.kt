/*
 * Binds inbox messages to swipeable rows and sends row actions back through MessageListener. Each
 * row shows the date, title and alert text, dims read messages, picks an icon and tap behaviour by
 * category, and offers delete and mark-read swipe options. Selection state lives on the Message
 * objects themselves. The checkbox writes it; getSelectedIds, markAsRead and removeMessages read
 * it, and both bulk calls clear the selection and redraw the whole list afterwards. The mode flag
 * controls checkbox visibility and is changed through updateSelectionMode so that every row
 * rebinds.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHub
import app.base.BaseItemAdapter
import app.binding.InboxItemBinding
import app.binding.ItemMessageBinding
import com.melneren.mobile.app.entities.inbox.CategoryType
import com.melneren.mobile.app.entities.inbox.Message
import il.co.geely.app.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * When mode is true, each row shows its selection checkbox. Every bind reads mode, so changing it
 * only takes effect on rows that rebind.
 */
class MessageAdapter(
    val context: Context,
    val data: ArrayList<Message>,
    val listener: MessageListener,
    var mode: Boolean = false
) : BaseItemAdapter<Message>(
    context,
    data
) {

    inner class MessageViewHolder(val binding: InboxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: Message, position: Int) {
            binding.dragItem.apply {
                // A null send date sets the date text to null, so the row shows no date. Otherwise
                // the date is printed as two-digit day, two-digit month and two-digit year with
                // the Hebrew locale.
                dateText.text = value.sendDateUtc?.let {
                    SimpleDateFormat(
                        "dd/MM/yy",
                        Locale("iw")
                    ).format(it)
                }
                titleText.text = value.title
                contentText.text = value.alert
                selectionCheckBox.apply {
                    // Detach the previous item's listener before restoring the checked state
                    setOnCheckedChangeListener(null)
                    isChecked = value.isSelected
                    visibility = if (mode) View.VISIBLE else View.GONE
                    // The count is rebuilt from all of data on every toggle rather than kept as a
                    // running total, so the number passed on always equals getSelectedIds().size.
                    setOnCheckedChangeListener { _, isChecked ->
                        value.isSelected = isChecked
                        listener.onSelectionCountChanged(getSelectedIds().count())
                    }
                }
            }

            // Both branches set all three text colours, so a recycled row never keeps the previous
            // message's read or unread colour.
            applyTextColor(if (value.isRead) R.color.text_hint_color else R.color.main_gray)
            // This is called on a nullable category, so a message with no category falls into the
            // else branch.
            value.categoryType.bindCategoryIcon(
                value
            )
            binding.leftView.apply {
                deleteOption.setOnClickListener {
                    // Looks the message up by identity instead of trusting the bound position,
                    // which earlier deletions may have shifted. A result of -1 means the message
                    // is already gone, for example after a second tap, and the tap is ignored.
                    val index = data.indexOfFirst { it === value }
                    if (index == -1) return@setOnClickListener
                    listener.onMessageDeleted(value.id)
                    // Removes by the message's current position in data. Rebinding from that
                    // position onward lets later rows capture their new, shifted positions.
                    data.removeAt(index)
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(
                        index,
                        itemCount
                    )
                    // Tracking runs after the row is removed and reads the captured message, so it
                    // still has the Type key.
                    AnalyticsHub.trackEvent(
                        "click_on_inbox_delete_message",
                        androidx.core.os.bundleOf(Pair("type", value.customKeys?.get("Type")))
                    )
                }
                // Reports the message as clicked, flags it read locally, and redraws only this row
                // so that applyTextColor switches it to the hint colour.
                markReadOption.setOnClickListener {
                    listener.onMessageClicked(value.id)
                    value.isRead = true
                    notifyItemChanged(position)
                }
            }
        }

        /**
         * Each branch sets the icon and either sets or clears the swipeLayout click listener,
         * because rows are recycled and a leftover listener would act on an earlier message. The
         * action button is hidden first, and only CoordinationTreatment shows it again. The
         * returned binding is not used by bind.
         */
        private fun CategoryType?.bindCategoryIcon(
            value: Message
        ): ItemMessageBinding {
            return binding.dragItem.apply {
                actionButton.visibility = View.GONE
                when (this@bindCategoryIcon) {
                    CategoryType.WarningLight -> {
                        icon.setImageResource(R.drawable.ic_warning_icon)
                        swipeLayout.setOnClickListener {
                            listener.onMessageClicked(value.id)
                            // The deep link opens only when the adapter's context is a
                            // FragmentActivity, while the analytics event below fires in every
                            // case.
                            if (context is FragmentActivity) {
                                openDeepLink(value)
                            }
                            AnalyticsHub.trackEvent(
                                "click_on_inbox_alertmessage",
                                androidx.core.os.bundleOf(Pair("deeplink", value.customKeys?.get("DeepLink")))
                            )
                        }
                    }


                    CategoryType.CoordinationTreatment -> {
                        icon.setImageResource(R.drawable.ic_notification_icon)
                        // For this category, tapping the row body does nothing; only the action
                        // button acts.
                        swipeLayout.setOnClickListener(null)
                        actionButton.apply {
                            visibility = View.VISIBLE
                            text = value.customKeys?.get("ButtonText")
                            setOnClickListener {
                                listener.onMessageClicked(value.id)
                                // Both tracking and launching require a FragmentActivity context
                                // here. The AdditionalLink is parsed and opened as it is, without
                                // the nid parameter that openDeepLink adds.
                                if (this@MessageAdapter.context is FragmentActivity) {
                                    AnalyticsHub.trackEvent(
                                        "click_on_inbox_sfmessage_lnner_link",
                                        androidx.core.os.bundleOf(
                                            Pair(
                                                "url",
                                                value.customKeys?.get("AdditionalLink")
                                            )
                                        )
                                    )

                                    value.customKeys?.get("AdditionalLink")?.let { link ->
                                        deeplink.DeepLinkLauncher(this@MessageAdapter.context)
                                            .handleUri(Uri.parse(link))
                                    }
                                }
                            }
                        }
                    }

                    // This branch and the else branch differ only in their icon; both track the
                    // message id and then open its deep link.
                    CategoryType.ReminderMarketing -> {
                        icon.setImageResource(R.drawable.ic_marketing_icon)
                        swipeLayout.setOnClickListener {
                            listener.onMessageClicked(value.id)
                            if (context is FragmentActivity) {
                                AnalyticsHub.trackEvent(
                                    "click_on_inbox_sfmessage",
                                    androidx.core.os.bundleOf(Pair("messageid", value.id))
                                )
                                openDeepLink(value)
                            }
                        }
                    }

                    else -> {
                        icon.setImageResource(R.drawable.ic_notification_icon)
                        swipeLayout.setOnClickListener {
                            listener.onMessageClicked(value.id)
                            if (context is FragmentActivity) {
                                AnalyticsHub.trackEvent(
                                    "click_on_inbox_sfmessage",
                                    androidx.core.os.bundleOf(Pair("messageid", value.id))
                                )
                                openDeepLink(value)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Resolves the colour resource through the adapter's context and applies it to the date,
         * title and content texts alike.
         */
        private fun applyTextColor(@ColorRes color: Int) {
            binding.dragItem.apply {
                dateText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        color
                    )
                )
                titleText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        color
                    )
                )
                contentText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        color
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MessageViewHolder(
            InboxItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Message, position: Int) {
        (holder as MessageViewHolder).bind(value, position)
    }

    /**
     * Scans all of data on each call and returns ids in list order, or an empty list when nothing
     * is selected.
     */
    fun getSelectedIds(): List<String> {
        return data.filter { it.isSelected }.map { it.id }
    }

    fun clearSelection() {
        data.forEach { it.isSelected = false }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markAsRead(ids: List<String>, apiRequest: (String) -> Unit) {
        ids.forEach { id ->
            apiRequest.invoke(id)
            data.find { it.id == id }?.isRead = true
        }
        clearSelection()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeMessages(ids: List<String>, apiRequest: (String) -> Unit) {
        ids.forEach { id ->
            apiRequest(id)
            data.find { it.id == id }?.let { data.remove(it) }
        }
        clearSelection()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectionMode(isSelectionMode: Boolean) {
        mode = isSelectionMode
        notifyDataSetChanged()
    }

    // Opens the message's deep link, tagged with the message id
    private fun openDeepLink(item: Message) {
        // Does nothing when the message has no DeepLink key or the context is not a
        // FragmentActivity. Otherwise the message id is appended as the nid query parameter, so a
        // link with no query gains ?nid=<id>.
        val deeplinkString = item.customKeys?.get("DeepLink")
        if (deeplinkString != null) {
            if (context is FragmentActivity) {
                val uri = Uri.parse(deeplinkString).buildUpon()
                    .appendQueryParameter("nid", item.id)
                    .build()
                deeplink.DeepLinkLauncher(context)
                    .handleUri(uri)
            }
        }
    }

    /**
     * onMessageClicked serves row taps, the action button and the mark-read swipe alike.
     * onMessageDeleted fires before the row leaves data.
     */
    interface MessageListener {
        fun onSelectionCountChanged(count: Int)
        fun onMessageClicked(id: String)
        fun onMessageDeleted(id: String)
    }
}
