/*
 * Checks the intents IntentLauncher starts from an activity: a dial intent with a tel URI, an
 * email chooser wrapping a SENDTO intent, and a Waze deep link that falls back to the store
 * listing when nothing handles it.
 */
package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentLauncherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each call takes the next recorded started intent from the activity's shadow.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun dialFillsInTheNumber() {
        IntentLauncher.dialPhone(activity, "0501234567")
        val intent = started()
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals(Uri.parse("tel:0501234567"), intent.data)
    }

    @Test
    fun mailOffersEmailAppsWithAddressAndSubject() {
        IntentLauncher.sendEmail(activity, "service@example.com", "Service")
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertEquals("service@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Service", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun wazeLinkFallsBackToTheStoreWhenWazeIsMissing() {
        // This context fails every waze: launch as if the app were not installed, and passes every
        // other intent on to the activity.
        val noWaze = object : ContextWrapper(activity) {
            override fun startActivity(intent: Intent) {
                if (intent.scheme == "waze") throw ActivityNotFoundException()
                super.startActivity(intent)
            }
        }
        IntentLauncher.navigateWaze(noWaze, "Garage", 32.5f, 34.25f, wazeOnly = true)

        // The fallback is started through the same wrapper, which hands it to the activity, so it
        // is recorded there.
        assertEquals("market://details?id=com.waze", started().dataString)
    }

    @Test
    fun wazeLinkNavigatesToTheCoordinates() {
        IntentLauncher.navigateWaze(activity, "Garage", 32.5f, 34.25f, wazeOnly = true)
        // The coordinates are printed with Float's toString, so 32.5 and 34.25 appear without
        // padding.
        assertEquals("waze://?ll=32.5,34.25&q=Garage&navigate=yes", started().dataString)
    }
}
