/*
 * Checks LoadingDialogs' error handling: an IOException in the launched block shows a bottom sheet
 * whose right button runs the block again, and an unauthorized call with a stale token logs the
 * user out and starts the register screen.
 */
package app.http

import android.widget.Button
import app.api.HomePageApi
import app.dialog.GenericBottomSheet
import app.forceupdate.SessionManager
import com.melneren.mobile.app.ui.signup.RegisterActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class LoadingDialogsTest {
    private val server = StandInServer.shared()

    @Before
    fun device() {
        // Resets the preferences kept on the companion, so no token from another test is seen.
        SessionManager.sharedPreferences = null
        AppDriver.prepareDevice()
    }

    @Test
    fun networkFailureOffersARetryThatRunsTheBlockAgain() {
        val activity = AppDriver.launch(RegisterActivity::class.java).get()
        val runs = AtomicInteger()
        LoadingDialogs.launch(activity, progress = false) {
            // Only the first run fails, so the retry's run ends the wait with a count of two.
            if (runs.incrementAndGet() == 1) throw IOException("offline")
        }
        var sheet: GenericBottomSheet? = null
        // The sheet is added asynchronously, so this waits until it exists and has its view.
        AppDriver.waitUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag(GenericBottomSheet.TAG) as GenericBottomSheet?
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<Button>(R.id.sheet_right_button).performClick()
        AppDriver.waitUntil { runs.get() == 2 }
    }

    @Test
    fun unauthorizedLogsTheUserOut() {
        val activity = AppDriver.launch(RegisterActivity::class.java).get()
        SessionManager(activity).apply { saveAccessToken("stale") }
        val api = LoadingDialogs.getService(HomePageApi::class.java)
        LoadingDialogs.launch(activity, progress = false) { api.getHomePage() }
        AppDriver.waitUntil { !SessionManager(activity).isLoggedIn() }
        assertEquals(RegisterActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertFalse(server.requests.last().headers.containsKey("authorization"))
    }
}
