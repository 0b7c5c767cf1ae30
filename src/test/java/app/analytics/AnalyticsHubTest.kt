/*
 * Checks that tracking an event logs it, with its parameters, under the FirebaseAnalytics log tag.
 */
package app.analytics

import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsHubTest {
    private val server = StandInServer.shared()

    @Test
    fun trackedEventReachesTheAnalyticsStandIn() {
        AnalyticsHub.trackEvent("click_on_cararea_warninglights_click", bundleOf("lightname" to "Tire pressure"))
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // Passing the log lines as the message shows what was logged when no line has both the
        // event name and the parameter.
        assertTrue(logged.toString(), logged.any { it.startsWith("event click_on_cararea_warninglights_click") && "lightname=Tire pressure" in it })
    }
}
