/*
 * Exercises the car-treatment screen: booking with chosen services, center and slot; cancelling an
 * existing appointment; and the call button when the appointment has no garage phone. Tests sign
 * in through ServicesSteps and open the service by its label. They either seed
 * server.data.appointments before opening, or inspect server.appointments and the recorded
 * requests afterwards. Dates are built from today, so no test depends on a fixed calendar day.
 */
package com.melneren.mobile.app.ui.treatment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melneren.mobile.app.ui.MainActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.date
import server.json
import server.str
import start.AppDriver
import start.ServicesSteps
import java.time.Duration
import java.time.LocalDateTime
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class AppointmentsTest {
    private val server = StandInServer.shared()

    /** Next waits for a service; chosen services, center and slot reach order/appointments and the summary. */
    @Test
    fun bookingWithServicesCenterAndSlot() {
        val booking = ServicesSteps.openService(ServicesSteps.signedIn(), "Order a car treatment")
        AppDriver.waitUntil { AppDriver.shows(booking, "Yigal Alon 100, Tel Aviv") }
        // Next stays disabled until a service is chosen.
        assertFalse(booking.findViewById<View>(R.id.next).isEnabled)
        booking.findViewById<View>(R.id.change_service_center).performClick()
        // This condition holds at once; it lets AppDriver settle pending work so the center picker
        // is showing before it is tapped.
        AppDriver.waitUntil { true }
        AppDriver.tap(booking, "Haifa Service")
        // Confirms the chosen center in the picker dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.select).performClick()
        AppDriver.tap(booking, "Periodic treatment")
        AppDriver.tap(booking, "Summer treatment")
        AppDriver.tap(booking, "Next")
        // Next month always has free days (the seed's weekdays), whatever today is. Each month's
        // slots, once loaded, come with a new (empty) times list.
        val times = booking.findViewById<RecyclerView>(R.id.times_list)
        AppDriver.waitUntil { times.adapter != null }
        val thisMonths = times.adapter
        booking.findViewById<View>(R.id.calendarView).findViewById<View>(R.id.next).performClick()
        // Idles two seconds after switching months before polling for the new adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppDriver.waitUntil { times.adapter !== thisMonths }
        val month = YearMonth.now().plusMonths(1)
        // The slots request must name next month, read from today. For example, a run in December
        // sends month=1.
        assertTrue(server.requests.any { it.path == "/api/order/monthSlots" && it.query["month"] == month.monthValue.toString() })
        // Takes the first enabled day of next month. Days are matched by content description in
        // LocalDate's ISO text form.
        val day = (1..month.lengthOfMonth()).map { month.atDay(it) }.first { day(booking, it.toString()).isEnabled }
        day(booking, day.toString()).performClick()
        AppDriver.waitUntil { AppDriver.shows(booking, "10:30") }
        AppDriver.tap(booking, "10:30")
        AppDriver.tap(booking, "Next")
        AppDriver.tap(booking, "Confirm")
        val summary = AppDriver.open(AppDriver.nextStarted())
        assertEquals(TreatmentSummaryActivity::class.java, summary.javaClass)
        assertTrue(AppDriver.describe(summary), AppDriver.shows(summary, "Haifa Service, Histadrut 50"))
        val booked = server.appointments.single()
        // The booked time is compared in the server's date format, at the chosen day and 10:30.
        assertEquals(date(day.atTime(10, 30)), booked.str("atDate"))
        // G200 belongs to the Haifa center picked above, not to the default Tel Aviv one.
        assertEquals("G200", booked.str("garageNumber"))
        // The two chosen services combine into one number: periodic 1 plus summer 4 gives 5.
        assertEquals(1 + 4, booked.get("orderServiceTypes").asInt)
    }

    /** The booked appointment shows, and cancelling it sends cancelAppointment and returns to the main screen. */
    @Test
    fun cancellingSendsCancelAppointment() {
        val main = ServicesSteps.signedIn()
        val at = LocalDateTime.now().plusDays(7).withHour(10).withMinute(30)
        // Seeds an appointment a week ahead. The screen then shows that booking and its comment
        // instead of the booking form.
        server.data.appointments += json("id" to 777, "garageNumber" to "G100", "atDate" to date(at), "address" to "Yigal Alon 100",
            "city" to "Tel Aviv", "stationName" to "Tel Aviv Service", "orderServiceTypes" to 1, "userComments" to "Front left noise",
            "garagePhoneNumber" to "03-5550100", "lat" to 32.07, "lon" to 34.794, "carNumber" to "1234567")
        val treatment = ServicesSteps.openService(main, "Order a car treatment")
        assertTrue(AppDriver.describe(treatment), AppDriver.shows(treatment, "Front left noise"))
        treatment.findViewById<View>(R.id.cancel_treatment).performClick()
        AppDriver.waitUntil { true }
        AppDriver.tap(treatment, "Cancel the treatment")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        // Cancelling sends only the appointment id in the body, and the server then holds no
        // appointments.
        assertTrue(server.requests.any { it.path == "/api/order/cancelAppointment" && it.body == """{"appointmentId":777}""" })
        assertTrue(server.appointments.isEmpty())
    }

    /** With no garage phone on the appointment, call dials nothing. */
    @Test
    fun callingWithoutAGaragePhoneDialsNothing() {
        val main = ServicesSteps.signedIn()
        // The same kind of appointment but without garagePhoneNumber.
        server.data.appointments += json("id" to 778, "garageNumber" to "G100", "atDate" to date(LocalDateTime.now().plusDays(7).withHour(10).withMinute(30)),
            "address" to "Yigal Alon 100", "city" to "Tel Aviv", "stationName" to "Tel Aviv Service", "orderServiceTypes" to 1,
            "lat" to 32.07, "lon" to 34.794, "carNumber" to "1234567")
        val treatment = ServicesSteps.openService(main, "Order a car treatment")
        treatment.findViewById<View>(R.id.call).performClick()
        // No activity is started, so no dial intent is sent.
        assertNull(shadowOf(treatment).nextStartedActivity)
    }

    /**
     * Returns the one view whose content description contains the given text. single fails on no
     * match or on several matches.
     */
    private fun day(activity: Activity, date: String): View = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, date, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single()
}
