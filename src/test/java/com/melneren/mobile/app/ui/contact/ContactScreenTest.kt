/*
 * Checks that the contact screen, opened from the register screen's contact button, sends the
 * typed message to the server and confirms it with a toast.
 */
package com.melneren.mobile.app.ui.contact

import android.view.View
import android.widget.EditText
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import start.AppDriver
import start.SignUpSteps

@RunWith(RobolectricTestRunner::class)
class ContactScreenTest {
    private val server = StandInServer.shared()

    /** The register screen's contact button opens the contact screen, whose send reaches contactUs. */
    @Test
    fun messageFromRegisterScreenReachesContactUs() {
        SignUpSteps.registerScreen().findViewById<View>(R.id.contact_button).performClick()
        val contact = AppDriver.open(AppDriver.nextStarted())
        assertTrue(contact is ContactActivity)
        contact.findViewById<EditText>(R.id.comments).setText("Please call me about my car")
        contact.findViewById<EditText>(R.id.mobile_text).setText("0500000000")
        contact.findViewById<EditText>(R.id.email_text).setText("dana@example.com")
        // Asserting isEnabled first makes a disabled button fail the test rather than have the
        // click silently ignored.
        contact.findViewById<View>(R.id.submit_btn).apply { assertTrue(isEnabled) }.performClick()
        // The screen finishes after sending, so waiting for that makes sure the submission is
        // recorded before it is read.
        AppDriver.waitUntil { contact.isFinishing }
        // single() fails unless exactly one submission was recorded, so an extra send or a missing
        // one breaks the test.
        val (path, body) = server.submissions.single()
        assertEquals("alternativeRegister/contactUs", path)
        assertEquals("Please call me about my car", body.get("comments").asString)
        assertEquals("dana@example.com", body.get("emailAddress").asString)
        assertEquals(contact.getString(R.string.contact_us_sent), ShadowToast.getTextOfLatestToast())
    }
}
