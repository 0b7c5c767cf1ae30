/*
 * Checks the path for a signed-in user who has no default service center. Sign-in lands on the
 * agencies list, and choosing a center from its detail screen sends defaultAgency for the car. The
 * app then goes on either to insurance renewal with the choose-default flag or, when the car has
 * the safety service, to the main screen.
 */
package com.melneren.mobile.app.ui.agencies

import android.view.View
import app.forceupdate.SessionManager
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.insurance.InsuranceRenewalActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.PersonalSteps

@RunWith(RobolectricTestRunner::class)
class DefaultCenterGateTest {
    private val server = StandInServer.shared()

    @Test
    fun userWithoutCenterPicksOneThenGoesOnToInsurance() {
        // Granted before sign-in so the agencies screen starts with location access.
        AppDriver.grantLocation()
        val agencies = AppDriver.signIn("0523456789", "4440001")
        assertTrue(agencies is AgenciesActivity)
        AppDriver.waitUntil { AppDriver.shows(agencies, "Haifa Service") }

        AppDriver.tap(agencies, "Haifa Service")
        val agency = AppDriver.open(AppDriver.nextStarted())
        agency.findViewById<View>(R.id.schedule_service).performClick()

        val next = AppDriver.nextStarted()
        assertEquals(InsuranceRenewalActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(InsuranceRenewalActivity.EXTRA_CHOOSE_DEFAULT_AGENCY, false))
        val sent = server.requests.single { it.path == "/api/account/defaultAgency" }
        // The chosen center's id and the car's plate are sent as query parameters.
        assertEquals(mapOf("serviceCenterId" to "2", "licensePlate" to "4440001"), sent.query)
    }

    @Test
    fun userWithASafetyCarPicksACenterThenGoesOnToTheMainScreen() {
        AppDriver.grantLocation()
        val agencies = AppDriver.signIn("0523456789", "4440001")
        // The user's car has the safety service, as if the server had reported it at sign-in.
        SessionManager(agencies).apply { saveUserInfo(userInfo!!.apply { carsInfo = ArrayList(carsInfo!!.map { it.copy(hasIturanSafety = true) }) }) }
        AppDriver.waitUntil { AppDriver.shows(agencies, "Haifa Service") }

        AppDriver.tap(agencies, "Haifa Service")
        AppDriver.open(AppDriver.nextStarted()).findViewById<View>(R.id.schedule_service).performClick()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }
}
