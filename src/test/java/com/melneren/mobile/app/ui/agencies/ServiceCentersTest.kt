/*
 * Drives the service centers screen from the services list against the shared test server. The
 * list is ordered by distance, a city search filters it, and a tapped center opens AgencyActivity
 * with its details. Choosing a center sends defaultAgency, updates the server's car record and
 * hides the choose button.
 */
package com.melneren.mobile.app.ui.agencies

import android.app.Activity
import android.view.View
import android.widget.EditText
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.obj
import server.str
import start.AppDriver
import start.ServicesSteps

@RunWith(RobolectricTestRunner::class)
class ServiceCentersTest {
    private val server = StandInServer.shared()

    /**
     * Opens the screen and waits for the list to load, keyed on a center that the later steps
     * expect to be present.
     */
    private fun centers(): Activity {
        val centers = ServicesSteps.openService(ServicesSteps.signedIn(), "Service centers")
        AppDriver.waitUntil { AppDriver.shows(centers, "Beer Sheva Service") }
        return centers
    }

    /** The centers nearest first, a search by city, and a center's detail. */
    @Test
    fun listSearchAndDetail() {
        val centers = centers()
        // The row text joins the name and the distance with " | "; describe dumps the screen as
        // the failure message.
        assertTrue(AppDriver.describe(centers), AppDriver.shows(centers, "Tel Aviv Service | 1.7"))
        centers.findViewById<EditText>(R.id.search_edit_text).setText("haifa")
        // The search applies asynchronously, so the test waits for a non-matching center to
        // disappear before asserting.
        AppDriver.waitUntil { !AppDriver.shows(centers, "Beer Sheva Service") }
        assertFalse(AppDriver.shows(centers, "Tel Aviv Service"))
        AppDriver.tap(centers, "Haifa Service")
        val detail = AppDriver.open(AppDriver.nextStarted())
        assertEquals(AgencyActivity::class.java, detail.javaClass)
        for (text in listOf("haifa@service.example", "Histadrut 50, Haifa", "Accessories", "Sun-Thu 08:00-16:30")) {
            assertTrue(AppDriver.describe(detail), AppDriver.shows(detail, text))
        }
    }

    /** Choosing a center sends defaultAgency for the car and hides the choice. */
    @Test
    fun choosingACenterSendsDefaultAgency() {
        AppDriver.tap(centers(), "Beer Sheva Service")
        val detail = AppDriver.open(AppDriver.nextStarted())
        AppDriver.tap(detail, "Choose center")
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "The service center was changed" }
        val sent = server.requests.single { it.path == "/api/account/defaultAgency" }
        // Beer Sheva Service has id 3 on the server, and the signed-in car's plate is sent with
        // it.
        assertEquals(mapOf("serviceCenterId" to "3", "licensePlate" to "1234567"), sent.query)
        // The server's stored car record now points at the chosen center's garage number.
        assertEquals("G300", server.data.cars["1234567"]!!.obj("car")!!.obj("defaultAgency")!!.str("garageNumber"))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.choose_center).visibility)
    }
}
