/*
 * Drives the lead form reached from the walkthrough's lead page. It signs in the user whose plate
 * is prefilled, picks a service center and an ownership type from two drop-downs, agrees and
 * sends. It then checks that home opens and that exactly one lead reached the server as the
 * expected JSON.
 */
package com.melneren.mobile.app.ui.connect

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melneren.mobile.app.ui.MainActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.PersonalSteps

@RunWith(RobolectricTestRunner::class)
class ConnectRegisterTest {
    private val server = StandInServer.shared()

    /** Opens the drop-down under [button] once its list has items, and taps [row]. */
    private fun choose(form: ConnectRegisterActivity, button: Int, list: Int, row: String) {
        val rows = form.findViewById<RecyclerView>(list)
        // Each poll taps the button again while the list is still empty, so a tap made before the
        // items loaded is retried; the wait ends once the row's text shows.
        AppDriver.waitUntil {
            if (rows.adapter!!.itemCount == 0) form.findViewById<View>(button).performClick()
            AppDriver.shows(form, row)
        }
        AppDriver.tap(form, row)
    }

    @Test
    fun leadFromTheWalkthroughCarriesThePlateCenterAndCarType() {
        AppDriver.signIn("0529876543", "5550001").findViewById<View>(R.id.lead_page_action).performClick()
        val form = AppDriver.open(AppDriver.nextStarted()) as ConnectRegisterActivity
        assertEquals("5550001", form.findViewById<EditText>(R.id.license_text).text.toString())

        choose(form, R.id.choose_agency_button, R.id.agency_list_rv, "Haifa, Haifa Service")
        choose(form, R.id.choose_car_type_button, R.id.car_type_list_rv, "Rental car")
        form.findViewById<CheckBox>(R.id.understood_cb).isChecked = true
        form.findViewById<View>(R.id.send_btn).performClick()

        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        val (path, lead) = server.submissions.single()
        assertEquals("leads/connectLead", path)
        // The lead is compared as one whole string, so the field order matters, as do the absent
        // email field and the center name sent without the row's text before the comma.
        assertEquals("{\"fullName\":\"Amir Cohen\",\"licensePlate\":\"5550001\",\"phoneNumber\":\"0529876543\",\"userId\":2," +
            "\"serviceCenterName\":\"Haifa Service\",\"carOwnerShipType\":\"Rental car\"}", lead.toString())
    }
}
