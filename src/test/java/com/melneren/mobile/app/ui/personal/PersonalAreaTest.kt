/*
 * Covers the personal area after sign-in: the car's details as fetched from user info, deleting
 * the car and the home refresh that follows, signing out, and the profile screen's fields. Each
 * test signs in through AppDriver, then inspects the screens and counts or reads the requests the
 * shared server recorded.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.forceupdate.SessionManager
import com.melneren.mobile.app.ui.signup.RegisterActivity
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
import start.PersonalSteps

@RunWith(RobolectricTestRunner::class)
class PersonalAreaTest {
    private val server = StandInServer.shared()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun showsTheSignedInUsersCar() {
        val area = PersonalSteps.openPersonalArea(AppDriver.signIn())
        assertTrue(server.requests.any { it.path == "/api/account/getUserInfo" })
        val shown = AppDriver.describe(area)
        // The plate and agency are checked through the app's own format strings, so the test
        // follows the resources' wording; the plate appears grouped as 3-2-2 digits.
        listOf("Model E", "420", context.getString(R.string.car_number_full, "123-45-67"),
            context.getString(R.string.vehicle_agency, "Tel Aviv Service")).forEach { assertTrue(shown, shown.contains(it)) }
    }

    @Test
    fun deletingACarRefreshesHome() {
        val main = AppDriver.signIn()
        val area = PersonalSteps.openPersonalArea(main)
        area.findViewById<View>(R.id.delete_car).performClick()
        // leftButton confirms the sheet here, as it does in the sign-out test.
        PersonalSteps.sheet(area).binding.leftButton.performClick()
        AppDriver.waitUntil { area.isFinishing }
        assertEquals("{\"licensePlate\":\"1234567\"}", server.requests.single { it.path == "/api/account/deleteUserCar" }.body)

        // The area's result is passed back to home by hand through the shadow, as the system would
        // on return, and home must then fetch its data again.
        shadowOf(main).receiveResult(area.intent, shadowOf(area).resultCode, null)
        AppDriver.waitUntil { !AppDriver.shows(main, "Plate 123-45-67") }
        assertTrue(AppDriver.shows(main, "Plate 765-43-21"))
        // There are two homepage fetches: one at sign-in and one after the result.
        assertEquals(2, server.requests.count { it.path == "/api/homepage/get" })
    }

    @Test
    fun signingOutClearsTheSessionAndOpensRegistration() {
        val area = PersonalSteps.openPersonalArea(AppDriver.signIn())
        area.findViewById<View>(R.id.sign_out).performClick()
        PersonalSteps.sheet(area).binding.leftButton.performClick()

        val next = AppDriver.nextStarted()
        assertEquals(RegisterActivity::class.java.name, next.component!!.className)
        // Kotlin's infix and binds tighter than !=, so this tests the masked flag bit; the
        // clear-task flag empties the back stack.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(SessionManager(context).isLoggedIn())
        assertEquals(null, SessionManager(context).userInfo)
        assertTrue(server.requests.any { it.path == "/api/account/logout" })
    }

    @Test
    fun profileShowsTheUsersFields() {
        AppDriver.signIn()
        val profile = AppDriver.launch(EditProfileActivity::class.java).get() // no screen opens it
        // The fields fill after the screen opens, so this waits until the first name is non-empty
        // before reading the rest.
        AppDriver.waitUntil { profile.findViewById<EditText>(R.id.first_name_text).text.isNotEmpty() }
        assertEquals("Levi", profile.findViewById<EditText>(R.id.last_name_text).text.toString())
        assertEquals("dana@example.com", profile.findViewById<EditText>(R.id.email_text).text.toString())
        assertEquals("Dana", profile.findViewById<EditText>(R.id.first_name_text).text.toString())
    }
}
