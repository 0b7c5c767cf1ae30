/*
 * Exercises the car area against the shared test server. It covers the tab labels and the pages
 * they select, and specification tiles filled from carExtraInfo. It also covers a warning light
 * opening its detail and dialing the center, history rows opening a past treatment, emailing the
 * history with address validation, and the service center tab. Each test opens the area through
 * CarSteps, optionally seeding server data first, and reads started intents through
 * AppDriver.nextStarted.
 */
package com.melneren.mobile.app.ui.car

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.CarSteps

@RunWith(RobolectricTestRunner::class)
class CarAreaTest {
    private val server = StandInServer.shared()

    @Test
    fun tabsOpenTheirPages() {
        val car = CarSteps.openCarArea()
        val tabs = car.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Composition", "Battery", "Warning lights", "Treatment history", "Service center", "My driving", "Car documents"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        CarSteps.openTab(car, "Warning lights", "Battery warning")
        // Warning lights is the third tab, so the pager sits at index 2; Car documents, the
        // seventh, gives 6.
        assertEquals(2, car.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        CarSteps.openTab(car, "Car documents", "Car book")
        assertEquals(6, car.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // Index 5 is My driving, which starts MyDrivingActivity instead of showing a page, and the
        // selection goes back to the first tab.
        tabs.getTabAt(5)!!.select()
        assertEquals(MyDrivingActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun specificationTilesComeFromCarExtraInfo() {
        // The seeding block changes the engine type on the server record before the area loads, so
        // the tile text must come from the response.
        val car = CarSteps.openCarArea { server.data.cars["1234567"]!!.getAsJsonObject("extraInfo").addProperty("engineType", "Dual motor") }
        AppDriver.waitUntil { AppDriver.shows(car, "Dual motor") }
        assertTrue(AppDriver.shows(car, "70 kWh"))
        assertTrue(AppDriver.shows(car, "15,230 km"))
        assertTrue(server.requests.any { it.path == "/api/car/carExtraInfo" && it.query["plateNumber"] == "1234567" })
    }

    @Test
    fun warningLightRowOpensItsDetail() {
        val car = CarSteps.openCarArea()
        CarSteps.openTab(car, "Warning lights", "Tire pressure")
        val card = CarSteps.row(car, "Tire pressure").findViewById<View>(R.id.card)
        // Sends a down event and then an up event at (5, 5) to the card, instead of calling
        // performClick.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            card.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5f, 5f, 0))
        }
        val detail = AppDriver.open(AppDriver.nextStarted())
        assertTrue(detail is WarningLightActivity)
        assertTrue(AppDriver.shows(detail, "One or more tires are under-inflated."))
        assertTrue(AppDriver.shows(detail, "Check and inflate the tires."))
        detail.findViewById<View>(R.id.call_the_agency).performClick()
        val dial = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:03-5550100", dial.data.toString())
    }

    @Test
    fun historyRowOpensThePastTreatment() {
        val car = CarSteps.openCarArea()
        CarSteps.openTab(car, "Treatment history", "11/02/2024")
        CarSteps.row(car, "11/02/2024").findViewById<View>(R.id.main_layout).performClick()
        val detail = AppDriver.open(AppDriver.nextStarted())
        assertTrue(detail is HistoryActivity)
        assertTrue(AppDriver.shows(detail, "Brake check, Cabin filter"))
    }

    @Test
    fun historyIsEmailedAndAnInvalidAddressIsRefused() {
        val car = CarSteps.openCarArea()
        CarSteps.openTab(car, "Treatment history", "11/02/2024")
        car.findViewById<View>(R.id.send_button).performClick()
        // The bottom sheet appears asynchronously; the test waits until the latest dialog contains
        // the email field.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.email_text) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val email = sheet.findViewById<EditText>(R.id.email_text)
        // The field starts filled with the signed-in user's email.
        assertEquals("dana@example.com", email.text.toString())
        email.setText("dana@")
        // An address with nothing after the @ keeps the confirm button disabled.
        assertFalse(sheet.findViewById<View>(R.id.confirm_button).isEnabled)
        email.setText("dana.levi@example.com")
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        // Waits until another dialog has been shown after the sheet before checking the
        // submission.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog() !== sheet }
        // The export is recorded as a submission keyed by its endpoint, and its JSON body carries
        // the edited address.
        assertEquals("dana.levi@example.com", server.submissions.single { it.first == "order/historyEmailExport" }.second.get("email").asString)
    }

    @Test
    fun serviceCenterTabShowsTheCenterAndCallsIt() {
        val car = CarSteps.openCarArea()
        CarSteps.openTab(car, "Service center", "Sun-Thu 07:30-17:00")
        assertTrue(AppDriver.shows(car, "Yigal Alon 100, Tel Aviv"))
        assertTrue(AppDriver.shows(car, "Battery check"))
        car.findViewById<View>(R.id.agency_phone).performClick()
        val dial = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:03-5550100", dial.data.toString())
    }
}
