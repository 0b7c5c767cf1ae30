/*
 * Shows one Marketing Cloud inbox message, chosen by id, and marks it read. The start function
 * puts the id in an intent extra, and onCreate reads it. onCreate then asks the SDK for its
 * instance, and the SDK hands it to a callback that finds the message and passes it to
 * bindMessage. bindMessage fills the views from the message's title, alert and custom keys and
 * wires the back and details buttons. Last, it asks the SDK again, this time to mark the message
 * read.
 */
package com.melneren.mobile.app.ui.inbox

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.melneren.mobile.app.entities.inbox.Message
import com.melneren.mobile.app.entities.inbox.toMessage
import com.melneren.mobile.app.ui.common.BaseActivity
import app.analytics.AnalyticsHub
import app.binding.MessageActivityBinding
import deeplink.DeepLinkLauncher
import androidx.core.os.bundleOf

class MessageActivity : BaseActivity() {
    companion object Starter {
        const val EXTRA_MESSAGE_ID = "extra_message_id"

        fun start(context: Context, messageId: String) {
            context.startActivity(
                Intent(context, MessageActivity::class.java).apply {
                    putExtra(EXTRA_MESSAGE_ID, messageId)
                }
            )
        }
    }

    private lateinit var binding: MessageActivityBinding
    private var messageId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
        // The SDK arrives through a callback instead of a return value, so the inflated views stay
        // unfilled until that callback runs.
        MarketingCloudSdk.requestSdk(::showMessageFromInbox)
    }

    // Looks up the inbox message whose id came with the intent and shows it.
    private fun showMessageFromInbox(sdk: MarketingCloudSdk) {
        val message = sdk.inboxMessageManager.messages.find { it.id() == messageId }
        bindMessage(message?.toMessage())
    }

    private fun bindMessage(message: Message?) {
        // When no inbox message matches the id, nothing is bound: the views keep their layout
        // defaults, the back button gets no listener and nothing is marked read.
        message ?: return
        binding.back.setOnClickListener(this::handleBackClick)
        val imageUrl = message.customKeys?.get("Image")
        if (imageUrl.isNullOrEmpty()) {
            binding.coverImage.visibility = View.GONE
        } else {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.coverImage)
        }
        binding.messageTitle.text = message.title
        binding.messageContent.text = message.alert
        val buttonText = message.customKeys?.get("ButtonText")
        // The details button is shown only when the ButtonText key is non-empty, and its click
        // goes through openAdditionalLink.
        if (buttonText.isNullOrEmpty()) {
            binding.moreDetailsButton.visibility = View.GONE
        } else {
            binding.moreDetailsButton.apply {
                text = message.customKeys?.get("ButtonText")
                setOnClickListener { openAdditionalLink(message, this@MessageActivity, it) }
            }
        }
        markRead(message.id)
    }

    private fun markRead(messageId: String) {
        MarketingCloudSdk.requestSdk { markMessageRead(messageId, it) }
    }
}

/**
 * The unused View parameter lets this function be passed as a click-listener reference.
 */
private fun MessageActivity.handleBackClick(view: View) {
    onBackPressed()
}

private fun openAdditionalLink(message: Message, activity: MessageActivity, view: View) {
    // The click is tracked before the link is checked, so the event is still sent, with a null
    // url, when AdditionalLink is absent.
    AnalyticsHub.trackEvent(
        "click_on_inbox_sfmessage_lnner_link",
        bundleOf("url" to message.customKeys?.get("AdditionalLink"))
    )
    val additionalLink = message.customKeys?.get("AdditionalLink") ?: return
    DeepLinkLauncher(activity).handleUri(Uri.parse(additionalLink))
}

private fun markMessageRead(messageId: String, sdk: MarketingCloudSdk) {
    sdk.inboxMessageManager.setMessageRead(messageId)
}
