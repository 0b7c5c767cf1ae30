/*
 * Opens the message screen directly, with a message id extra, for a message placed in the SDK
 * inbox. It checks that the screen shows the title and marks that one message read.
 */
package com.melneren.mobile.app.ui.inbox

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    private fun inbox(): InboxMessageManager {
        var manager: InboxMessageManager? = null
        MarketingCloudSdk.requestSdk { manager = it.inboxMessageManager }
        return manager!!
    }

    @Test
    fun openedMessageIsShownAndMarkedRead() {
        val inbox = inbox()
        inbox.onMessageReceived(InboxMessage("m-open", "Service reminder", "Your car is due", "https://x/m",
            Date(), InboxMessage.Media(null, null), mapOf("ButtonText" to "")))
        // This count is read before the screen opens, so the later unread - 1 check shows that
        // exactly one message changed. With 3 unread here, 2 must remain.
        val unread = inbox.unreadMessageCount
        val intent = Intent(ApplicationProvider.getApplicationContext(), MessageActivity::class.java)
            .putExtra(MessageActivity.EXTRA_MESSAGE_ID, "m-open")
        // setup() runs create, start and resume, so whatever the screen does while opening has
        // happened before the assertions.
        val activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()

        val title = activity.findViewById<TextView>(R.id.message_title)
        assertEquals("Service reminder", title.text.toString())
        assertTrue(inbox.messages.first { it.id() == "m-open" }.read())
        assertEquals(unread - 1, inbox.unreadMessageCount)
    }
}
