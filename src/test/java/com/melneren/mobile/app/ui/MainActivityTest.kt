/*
 * Covers the main screen after sign-in. The last-seen request must be sent with an authorization
 * header, and the bottom navigation items must open their screen or activity. The call button must
 * dial the configured number, and an in-app message triggered before sign-in must be held until
 * the main screen exists.
 */
package com.melneren.mobile.app.ui

import android.content.Intent
import android.view.View
import com.melneren.mobile.app.ui.car.CarActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.HomeSteps

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StandInServer.shared()

    /**
     * Returns whatever the callback assigned before requestSdk returned; if the callback ran
     * later, the result is the empty list.
     */
    private fun shownInAppMessages(): List<String> {
        var shown = emptyList<String>()
        MarketingCloudSdk.requestSdk { shown = it.inAppMessageManager.shownMessageIds }
        return shown
    }

    @Test
    fun tabOpensItsScreenAndLastSeenIsSent() {
        val main = HomeSteps.signInToHome()
        assertTrue(server.requests.any { it.path == "/api/account/updateLastSeen" && it.headers["authorization"] != null })

        main.findViewById<View>(R.id.navigation_info).performClick()
        // Waits a frame after the click before the switched screen is checked.
        HomeSteps.nextFrame(main)
        assertTrue(AppDriver.shows(main, "Services and information"))

        main.findViewById<View>(R.id.navigation_my_car).performClick()
        assertEquals(CarActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    @Test
    fun inAppMessageWaitsForTheMainScreen() {
        // Triggered before any sign-in, so no main screen exists yet and the message must not
        // count as shown.
        MarketingCloudSdk.requestSdk { it.inAppMessageManager.onMessageTriggered(InAppMessage("iam-welcome")) }
        assertFalse("iam-welcome" in shownInAppMessages())

        HomeSteps.signInToHome()
        assertTrue("iam-welcome" in shownInAppMessages())
    }

    @Test
    fun callButtonDialsTheAllDayLine() {
        val main = HomeSteps.signInToHome()
        main.findViewById<View>(R.id.fab).performClick()
        val dial = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + main.getString(R.string.phone_number_24_7), dial.data.toString())
    }
}
