package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a device would under Robolectric: the manifest's application, then the activities
 * the app itself starts, one after the other.
 */
object AppDriver {
    /** What a device has and Robolectric leaves empty: the device id the app's requests carry. */
    fun prepareDevice() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** Runs the main looper until [done] holds, letting the app's background requests finish. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent ?: Intent(ApplicationProvider.getApplicationContext(), type)).setup()

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var next: Intent? = null
        waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Starts the activity [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()

    /** The texts and buttons the screen shows, top to bottom. */
    fun describe(activity: Activity): String {
        val lines = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is Button -> lines += "[${view.text}]"
                is TextView -> if (view.text.isNotBlank()) lines += view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return activity.javaClass.simpleName + ": " + lines.joinToString(" | ")
    }
}
