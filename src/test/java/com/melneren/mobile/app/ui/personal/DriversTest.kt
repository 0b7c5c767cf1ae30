/*
 * Tests the drivers list under the personal area's car section: removing a driver through its row
 * menu, adding one through the new-driver form, and showing a server-side validation error.
 * openDrivers keeps the ActivityController rather than the activity, so a test can pause and
 * resume the list. addDriver fills and sends the form and returns it, so tests can check whether
 * it finished.
 */
package com.melneren.mobile.app.ui.personal

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import start.AppDriver
import start.PersonalSteps

@RunWith(RobolectricTestRunner::class)
class DriversTest {
    private val server = StandInServer.shared()

    /** The drivers list, from the personal area's car section, once its rows show. */
    private fun openDrivers(): ActivityController<DriversActivity> {
        val area = PersonalSteps.openPersonalArea(AppDriver.signIn())
        area.findViewById<View>(R.id.show_drivers_list).performClick()
        // The list is launched through a controller with the started intent, so its extras arrive
        // and its lifecycle can be driven later.
        val drivers = AppDriver.launch(DriversActivity::class.java, AppDriver.nextStarted())
        AppDriver.waitUntil { AppDriver.shows(drivers.get(), "Noa Levi") }
        return drivers
    }

    /** Fills the new-driver form opened from the list and sends it. */
    private fun addDriver(drivers: DriversActivity, name: String, phone: String): NewDriverActivity {
        drivers.findViewById<View>(R.id.add_driver).performClick()
        val form = AppDriver.open(AppDriver.nextStarted()) as NewDriverActivity
        form.findViewById<EditText>(R.id.name_text).setText(name)
        form.findViewById<EditText>(R.id.phone_text).setText(phone)
        form.findViewById<CheckBox>(R.id.understood_cb).isChecked = true
        form.findViewById<View>(R.id.add_driver_btn).performClick()
        return form
    }

    @Test
    fun listShowsTheDriversAndRemovesOne() {
        val drivers = openDrivers().get()
        assertTrue(AppDriver.shows(drivers, "\u200E054-1***222"))
        val rows = drivers.findViewById<RecyclerView>(R.id.drivers_list)
        // Only laid-out children are searched, so the row must be on screen; single fails if no
        // row, or more than one row, carries the name.
        val noa = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.driver_name).text == "Noa Levi" }
        noa.findViewById<View>(R.id.menu).performClick()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
            .contentView.findViewById<View>(R.id.delete).performClick()

        AppDriver.waitUntil { !AppDriver.shows(drivers, "Noa Levi") }
        // The body must match exactly: the removed driver is sent by its numeric id, not by name.
        assertEquals("{\"inviteeIdToDelete\":101}", server.requests.single { it.path == "/api/account/deleteSecondaryUser" }.body)
    }

    @Test
    fun newDriverIsAddedAndShows() {
        val drivers = openDrivers()
        val form = addDriver(drivers.get(), "Tal Ben", "0547778888")
        AppDriver.waitUntil { form.isFinishing }
        // The wait that follows relies on the resumed list loading its rows again.
        drivers.pause().resume() // back on the list
        AppDriver.waitUntil { AppDriver.shows(drivers.get(), "Tal Ben") }
    }

    @Test
    fun invalidPhoneShowsTheServersError() {
        val form = addDriver(openDrivers().get(), "Tal Ben", "054")
        // A three-digit phone is refused by the server, whose message becomes the sheet's title
        // while the form stays open.
        assertEquals("The mobile number is not valid", PersonalSteps.sheet(form).binding.title.text.toString())
        assertFalse(form.isFinishing)
    }
}
