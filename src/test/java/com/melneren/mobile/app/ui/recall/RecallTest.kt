package com.melneren.mobile.app.ui.recall

import com.google.gson.JsonArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.ServicesSteps

@RunWith(RobolectricTestRunner::class)
class RecallTest {
    private val server = StandInServer.shared()

    /** A car with a recall shows its items and the way to book a treatment. */
    @Test
    fun positiveShowsItemsAndScheduling() {
        val recall = ServicesSteps.openService(ServicesSteps.signedIn(), "Recall check")
        AppDriver.waitUntil { AppDriver.shows(recall, "Software update of the battery management system") }
        assertTrue(AppDriver.shows(recall, "[Schedule a treatment]"))
        assertFalse(AppDriver.shows(recall, "[Back to home]"))
    }

    /** A car without a recall shows the way back home. */
    @Test
    fun negativeShowsBackHome() {
        val main = ServicesSteps.signedIn()
        server.data.cars["1234567"]!!.add("recall", JsonArray())
        val recall = ServicesSteps.openService(main, "Recall check")
        AppDriver.waitUntil { AppDriver.shows(recall, "[Back to home]") }
        assertFalse(AppDriver.shows(recall, "[Schedule a treatment]"))
    }
}
