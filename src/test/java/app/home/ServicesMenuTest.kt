/*
 * Signs in, opens the info tab and clicks each service row, checking that the row is visible and
 * starts its screen; the park navigation row instead starts a geo view intent.
 */
package app.home

import android.content.Intent
import android.view.View
import com.melneren.mobile.app.ui.agencies.AgenciesActivity
import com.melneren.mobile.app.ui.chargingStations.ChargingStationsActivity
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import com.melneren.mobile.app.ui.recall.RecallActivity
import com.melneren.mobile.app.ui.treatment.TreatmentSchedulingActivity
import com.melneren.mobile.app.ui.videos.VideosActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.HomeSteps

@RunWith(RobolectricTestRunner::class)
class ServicesMenuTest {
    private val server = StandInServer.shared()

    @Test
    fun eachRowOpensItsScreen() {
        val main = HomeSteps.signInToHome()
        main.findViewById<View>(R.id.navigation_info).performClick()
        // Gives the tab switch a frame before its rows are looked up.
        HomeSteps.nextFrame(main)

        val rows = mapOf(
            R.id.order_car_treatment_subtitle to TreatmentSchedulingActivity::class.java.name,
            R.id.car_recall_test_subtitle to RecallActivity::class.java.name,
            R.id.service_centers_subtitle to AgenciesActivity::class.java.name,
            R.id.charging_positions_subtitle to ChargingStationsActivity::class.java.name,
            R.id.vehicle_location_subtitle to MyCarIntroActivity::class.java.name,
            R.id.videos_subtitle to VideosActivity::class.java.name,
        )
        // The started intent is read right after each click, so each row is checked against the
        // intent its own click started.
        for ((row, screen) in rows) {
            val view = main.findViewById<View>(row)
            assertEquals(View.VISIBLE, view.visibility)
            view.performClick()
            // An implicit intent has no component, so it would fail here as null.
            assertEquals(screen, AppDriver.nextStarted().component?.className)
        }
        // This row is kept out of the map because it starts an implicit geo intent, not a screen
        // of the app.
        main.findViewById<View>(R.id.navigate_to_park_subtitle).performClick()
        val maps = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo", maps.data?.scheme)
    }
}
