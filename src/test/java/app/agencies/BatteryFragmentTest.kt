/*
 * Walks a user from the car area into the battery tab, through pairing with an activation code, to
 * the car screen showing battery values, and checks that the battery request names the plate.
 */
package app.agencies

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.melneren.mobile.app.ui.car.CarActivity
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import il.co.geely.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import start.AppDriver
import start.CarSteps
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryFragmentTest {
    private val server = StandInServer.shared()

    @Test
    fun batteryTabShowsTheValuesAfterPairing() {
        val car = CarSteps.openCarArea()
        CarSteps.openTab(car, "Battery", "Battery")
        // Opening the battery tab before pairing closes the car screen and starts the pairing
        // intro.
        assertTrue(car.isFinishing)
        val intro = AppDriver.open(AppDriver.nextStarted())
        assertTrue(intro is MyCarIntroActivity)
        intro.findViewById<View>(R.id.enter).performClick()
        // The code arrives asynchronously, so this waits until the server has issued one for plate
        // 1234567 and the PIN field exists.
        AppDriver.waitUntil { server.lastActivationCode("1234567") != null && intro.findViewById<View>(R.id.code_pin_view) != null }
        intro.findViewById<EditText>(R.id.code_pin_view).setText(server.lastActivationCode("1234567"))

        val paired = AppDriver.open(AppDriver.nextStarted())
        assertTrue(paired is CarActivity)
        AppDriver.waitUntil { AppDriver.shows(paired, "312") }
        // Runs the tasks posted on the main looper within the next five seconds before the
        // remaining values are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(AppDriver.shows(paired, "76%"))
        assertTrue(AppDriver.shows(paired, "00:45 minutes left"))
        assertTrue(AppDriver.shows(paired, "16.0 kW"))
        assertTrue(server.requests.any { it.path == "/api/ituran/getBatteryInfo" && "\"licensePlate\":\"1234567\"" in it.body })
    }
}
