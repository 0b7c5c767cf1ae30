/*
 * Checks the charging stations screen opened from the services list. The nearest stations load
 * with an address and a distance from the car. Choosing an operator in the filter fetches again
 * with that operator and shows only its stations.
 */
package com.melneren.mobile.app.ui.chargingStations

import android.view.View
import com.google.gson.JsonParser
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.obj
import start.AppDriver
import start.ServicesSteps

@RunWith(RobolectricTestRunner::class)
class ChargingStationsTest {
    private val server = StandInServer.shared()

    /** The nearest stations show; an operator chosen in the filter sends it and shows that operator's stations. */
    @Test
    fun stationsWithAnOperatorFilter() {
        val stations = ServicesSteps.openService(ServicesSteps.signedIn(), "Charging stations")
        AppDriver.waitUntil { AppDriver.shows(stations, "Azrieli parking") }
        assertTrue(AppDriver.describe(stations), AppDriver.shows(stations, "Menachem Begin 132, Tel Aviv"))
        // The distance is matched by pattern, digits with one decimal, so the test does not depend
        // on the computed value.
        assertTrue(AppDriver.describe(stations), Regex("\\| \\d+\\.\\d km from the car \\|").containsMatchIn(AppDriver.describe(stations)))
        // The filter button is clicked only after its click listener is attached.
        AppDriver.waitUntil { stations.findViewById<View>(R.id.filter).hasOnClickListeners() }
        stations.findViewById<View>(R.id.filter).performClick()
        // A condition that is already true lets pending work run once, so the filter opens before
        // its options are tapped.
        AppDriver.waitUntil { true }
        AppDriver.tap(stations, "ChargeUp")
        AppDriver.tap(stations, "Apply filter")
        AppDriver.waitUntil { AppDriver.shows(stations, "Grand Canyon mall") }
        assertFalse(AppDriver.shows(stations, "Azrieli parking"))
        val sent = JsonParser.parseString(server.requests.last { it.path == "/api/chargingStations/getFilteredStations" }.body).asJsonObject
        // The last filtered request carries the chosen operator as id 2 and the user's latitude.
        assertEquals("""{"operator":[2]}""", sent.obj("filters").toString())
        assertEquals(32.08, sent.get("userLat").asDouble, 0.0)
    }
}
