/*
 * Runs the vehicle location service's activation. With the server's code, the pairing key the app
 * sent is both passed to the car screen and stored per plate. A wrong code leaves nothing stored
 * and shows the server's message. The car screen shows the car's address and its distance from the
 * user.
 */
package com.melneren.mobile.app.ui.myCar

import app.forceupdate.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.ServicesSteps

@RunWith(RobolectricTestRunner::class)
class MyCarTest {
    private val server = StandInServer.shared()

    /** The server's code pairs the car, stores the pairing and opens the car's location. */
    @Test
    fun activationWithServersCodeStoresPairingAndOpensMyCar() {
        val intro = ServicesSteps.openService(ServicesSteps.signedIn(), "Vehicle location")
        val myCar = ServicesSteps.activate(server, intro)!!
        // Pulls the key's value out of the activation request body as plain text: from
        // {"key":"abc",...} it yields abc.
        val key = server.requests.first { it.path == "/api/ituran/activate" }.body.substringAfter("\"key\":\"").substringBefore('"')
        assertEquals(MyCarActivity::class.java, myCar.javaClass)
        assertEquals(key, myCar.intent.getStringExtra(MyCarActivity.EXTRA_UUID))
        assertEquals(key, SessionManager(myCar).getUuidByCarNo("1234567"))
    }

    /** A wrong code shows the server's message and stores no pairing. */
    @Test
    fun wrongCodeShowsServersMessage() {
        val intro = ServicesSteps.openService(ServicesSteps.signedIn(), "Vehicle location")
        // The returned screen is not used; the checks below run on the intro screen.
        ServicesSteps.activate(server, intro, code = "00000")
        AppDriver.waitUntil { ServicesSteps.describe(intro).contains("The activation code is wrong") }
        // A null lookup by plate means no pairing was kept.
        assertNull(SessionManager(intro).getUuidByCarNo("1234567"))
    }

    /** The car's address and its distance from the user's last known position. */
    @Test
    fun myCarShowsAddressAndDistance() {
        val myCar = ServicesSteps.activate(server, ServicesSteps.openService(ServicesSteps.signedIn(), "Vehicle location"))!!
        AppDriver.waitUntil { AppDriver.shows(myCar, "Your car is at Herzl 10, Tel Aviv") }
        assertTrue(AppDriver.describe(myCar), AppDriver.shows(myCar, "0.6 km from you"))
    }
}
