/*
 * Drives the add-vehicle form from the personal area and checks where sending leads. A plate the
 * user already has goes to the code screen with plate and phone extras, and a code is issued. An
 * unknown plate goes to the error screen. The summary screen shows either outcome. addVehicle
 * returns the intent of whatever screen the send started, so each test decides the outcome by that
 * intent's component.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.melneren.mobile.app.ui.signup.ErrorActivity
import com.melneren.mobile.app.ui.signup.OtpActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.PersonalSteps

@RunWith(RobolectricTestRunner::class)
class NewVehicleTest {
    private val server = StandInServer.shared()

    /** Types [plate] on the add-vehicle screen, from the personal area, agrees and sends it; gives the next screen. */
    private fun addVehicle(plate: String): Intent {
        val area = PersonalSteps.openPersonalArea(AppDriver.signIn())
        area.findViewById<View>(R.id.add_vehicle).performClick()
        val form = AppDriver.open(AppDriver.nextStarted())
        form.findViewById<EditText>(R.id.license_text).setText(plate)
        form.findViewById<CheckBox>(R.id.understood_cb).isChecked = true
        form.findViewById<View>(R.id.add_vehicle_btn).performClick()
        return AppDriver.nextStarted()
    }

    @Test
    fun carTheUserHasGoesToTheCodeScreen() {
        val next = addVehicle("7654321")
        assertEquals(OtpActivity::class.java.name, next.component!!.className)
        assertEquals("7654321", next.getStringExtra(OtpActivity.EXTRA_LICENSE_PLATE))
        assertEquals("0501234567", next.getStringExtra(OtpActivity.EXTRA_MOBILE_PHONE))
        // A non-null last code shows that the server issued a code for that phone.
        assertTrue(server.lastCode("0501234567") != null)
    }

    @Test
    fun unknownCarGoesToTheErrorScreen() {
        val next = addVehicle("9999999")
        assertEquals(ErrorActivity::class.java.name, next.component!!.className)
        assertEquals("9999999", next.getStringExtra(ErrorActivity.EXTRA_LICENSE_PLATE))
    }

    @Test
    fun resultScreenShowsSuccessOrFailure() {
        // No screen opens it: started through its own starter from the add-vehicle screen.
        val form = AppDriver.launch(NewVehicleActivity::class.java).get()
        // Each call starts the summary screen from the form with a success flag and opens the
        // intent that start produced.
        fun summary(success: Boolean) = NewVehicleSummaryActivity.start(form, success).let { AppDriver.open(AppDriver.nextStarted()) }
        val done = summary(true)
        assertTrue(AppDriver.shows(done, "Vehicle added successfully"))
        // Checks that the success screen does not also show the failure text.
        assertFalse(AppDriver.shows(done, "The vehicle was not added"))
        val failed = summary(false)
        assertTrue(AppDriver.shows(failed, "The vehicle was not added"))
        AppDriver.tap(failed, "Back to personal area")
        assertEquals(PersonalAreaActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }
}
