/*
 * Tests the My driving screen reached from the car area. Tapping the My driving tab first starts
 * an activity that finishes itself for an unpaired car and hands over to activation.
 * ServicesSteps.activate completes that activation and returns MyDrivingActivity. The tests then
 * check a period's grade and event counters, and the travel diary's calendar and trip list, idling
 * the main looper while the grade counts up.
 */
package com.melneren.mobile.app.ui.car

import android.app.Activity
import android.os.Looper
import android.view.View
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.list
import server.obj
import start.AppDriver
import start.ServicesSteps
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MyDrivingTest {
    private val server = StandInServer.shared()

    /** From the car area's My driving tab, which sends an unpaired car through activation first. */
    private fun myDriving(seeded: () -> Unit = {}): Activity {
        // seeded runs after sign-in but before the car area opens, so its changes to the server
        // data are in place when the screens load.
        val main = ServicesSteps.signedIn()
        seeded()
        main.findViewById<View>(R.id.navigation_my_car).performClick()
        val car = AppDriver.open(AppDriver.nextStarted())
        AppDriver.tap(car, "My driving")
        val unpaired = AppDriver.open(AppDriver.nextStarted())
        assertTrue(unpaired.isFinishing)
        val driving = ServicesSteps.activate(server, AppDriver.open(AppDriver.nextStarted()))!!
        assertEquals(MyDrivingActivity::class.java, driving.javaClass)
        return driving
    }

    /** A period's grade (counted up) and event counters: the seed's month has 4 events, one a wide turn. */
    @Test
    fun periodShowsGradeAndCounters() {
        val driving = myDriving()
        AppDriver.waitUntil { AppDriver.shows(driving, "Speed chart, today") }
        // Idling three seconds of main-looper time lets the grade count up to its final value
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppDriver.tap(driving, "Monthly")
        AppDriver.waitUntil { AppDriver.shows(driving, "Speed chart, this month") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val grade = driving.findViewById<android.widget.TextView>(R.id.statistics_chart_speed)
        // A grade of 80 is shown in the green used for day borders.
        assertEquals("80", grade.text.toString())
        assertEquals(driving.getColor(R.color.day_border_green), grade.currentTextColor)
        assertTrue(AppDriver.describe(driving), AppDriver.shows(driving, "Wide turns | 1 | Sharp turns | 0"))
    }

    /** The month marks the days with trips; a tapped day lists its trips and their events. */
    @Test
    fun diaryShowsMonthsDaysAndADaysTrips() {
        // Today's trips, so the day is in the calendar's current month whatever the date.
        val driving = myDriving { server.data.cars["1234567"]!!.obj("ituran")!!.list("trips").forEach { it.addProperty("daysAgo", 0) } }
        val today = LocalDate.now()
        AppDriver.tap(driving, "Travel diary")
        AppDriver.waitUntil { server.requests.any { it.path == "/api/ituran/monthlySafetyEvents" } }
        // Picks a day of this month other than today, the 1st or the 2nd when today is the 1st;
        // that day has no trips and must become disabled.
        val tripless = day(driving, today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1))
        AppDriver.waitUntil { !tripless.isEnabled }
        assertTrue(day(driving, today).isEnabled)
        day(driving, today).performClick()
        AppDriver.waitUntil { AppDriver.shows(driving, "08:05 | 08:40 | Herzl 10, Tel Aviv | Weizmann 5, Rehovot") }
        assertTrue(AppDriver.describe(driving), AppDriver.shows(driving, "1 | Sharp left turns"))
    }

    /**
     * Finds the one calendar day view whose content description is the date in LocalDate's
     * yyyy-MM-dd form; single throws if none or several match.
     */
    private fun day(activity: Activity, date: LocalDate): View = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, date.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single()
}
