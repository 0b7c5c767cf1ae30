/*
 * Exercises the inbox screen against messages injected into the Marketing Cloud SDK's inbox
 * manager. It covers the rows and their action buttons, marking a message read through its button,
 * the selection mode, and the delete-all confirmation in both its cancel and confirm branches.
 * Helpers tap rows of the more menu's popup and buttons on the bottom sheet, and each check reads
 * back the manager's message list.
 */
package com.melneren.mobile.app.ui.inbox

import android.os.Looper
import android.view.View
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.GenericBottomSheet
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import start.AppDriver
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InboxActivityTest {
    private val server = StandInServer.shared()

    /**
     * Returns the manager only if requestSdk runs its callback before it returns; otherwise
     * manager is still null and the !! throws.
     */
    private fun inbox(): InboxMessageManager {
        var manager: InboxMessageManager? = null
        MarketingCloudSdk.requestSdk { manager = it.inboxMessageManager }
        return manager!!
    }

    /**
     * Builds a message whose description is "Details of" plus the title, so row checks can match
     * on it, and hands it to the manager as if it had just arrived.
     */
    private fun push(id: String, title: String, keys: Map<String, String> = mapOf()) = inbox().onMessageReceived(
        InboxMessage(id, title, "Details of $title", "https://messages.example/$id", Date(), InboxMessage.Media(null, null), keys)
    )

    /** Taps a row of the screen's more menu. */
    private fun menu(activity: InboxActivity, row: Int) {
        activity.findViewById<View>(R.id.more_button).performClick()
        // The popup is not among the activity's views, so it is found as the application's latest
        // popup window.
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        popup.contentView.findViewById<View>(row).performClick()
    }

    /** Taps a button of the delete confirmation sheet. */
    private fun confirm(activity: InboxActivity, button: Int) {
        // Waits for the sheet to be attached before reading it, and after the tap waits for it to
        // be removed, so the next step sees the result of the choice.
        AppDriver.waitUntil { activity.supportFragmentManager.findFragmentByTag(GenericBottomSheet.TAG) != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(GenericBottomSheet.TAG) as DialogFragment
        sheet.dialog!!.findViewById<View>(button).performClick()
        AppDriver.waitUntil { activity.supportFragmentManager.findFragmentByTag(GenericBottomSheet.TAG) == null }
    }

    @Test
    fun rowsShowAndSelectAndDeleteAllWork() {
        push("inbox-1", "Treatment reminder", mapOf("Type" to "CoordinationTreatment", "ButtonText" to "Book now"))
        push("inbox-2", "New charging stations", mapOf("Type" to "WarningLight"))
        val activity = AppDriver.launch(InboxActivity::class.java).get()
        assertTrue(AppDriver.shows(activity, "Treatment reminder"))
        assertTrue(AppDriver.shows(activity, "New charging stations"))
        // Only the treatment row has an action button, with its ButtonText.
        val rows = AppDriver.describe(activity)
        assertTrue(rows, rows.contains("Details of Treatment reminder | [Book now]"))
        assertFalse(rows, rows.contains("Details of New charging stations | ["))
        // The button of a message with no AdditionalLink marks it read and opens nothing.
        AppDriver.tap(activity, "Book now")
        assertTrue(inbox().messages.single { it.id() == "inbox-1" }.read())

        menu(activity, R.id.select_messages)
        // Runs pending main-thread work so the rows are rebound in selection mode before their
        // check boxes are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.messages_list)
        assertTrue(list.childCount > 0)
        for (i in 0 until list.childCount) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById<View>(R.id.selection_check_box).visibility)
        }

        menu(activity, R.id.delete_all_messages)
        confirm(activity, R.id.sheet_right_button) // Cancel
        assertTrue(inbox().messages.any { it.id() == "inbox-1" })

        menu(activity, R.id.delete_all_messages)
        confirm(activity, R.id.sheet_left_button) // Yes, delete
        assertTrue(inbox().messages.isEmpty())
        // With every message deleted, the flipper is expected back on its first child.
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
    }
}
