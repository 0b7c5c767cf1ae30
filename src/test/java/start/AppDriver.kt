package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import il.co.geely.app.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app as a device would under Robolectric: the manifest's application, then the activities
 * the app itself starts, one after the other.
 */
object AppDriver {
    /** What a device has and Robolectric leaves empty: the device id the app's requests carry; a fresh session. */
    fun prepareDevice() {
        app.forceupdate.SessionManager.sharedPreferences = null // kept per process: this sandbox's app gets its own
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /**
     * The location permission granted, as a user grants it, and a last known position near the seed's
     * centers, on the application's location service and, as a device's one service gives it, on each
     * screen's (Robolectric gives each activity its own).
     */
    fun grantLocation(latitude: Double = 32.08, longitude: Double = 34.78) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        }
        fun locate(context: android.content.Context) = shadowOf(context.getSystemService(android.location.LocationManager::class.java)).run {
            setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            simulateLocation(fix)
        }
        locate(app)
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: android.os.Bundle?) = locate(activity)
            override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Runs the main looper until [done] holds, letting the app's background requests finish. */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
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

    /**
     * Signs in on the registration and code screens as a user would, from the launcher, and gives
     * the screen the app goes on to after the code.
     */
    fun signIn(phone: String = "0501234567", plate: String = "1234567"): Activity {
        val server = server.StandInServer.shared()
        prepareDevice()
        launch(com.melneren.mobile.app.ui.splash.SplashActivity::class.java)
        val register = open(nextStarted())
        register.findViewById<EditText>(R.id.phone_text).setText(phone)
        register.findViewById<EditText>(R.id.license_text).setText(plate)
        register.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        register.findViewById<View>(R.id.login_button).performClick()
        val otp = open(nextStarted())
        waitUntil { server.lastCode(phone) != null }
        otp.findViewById<EditText>(R.id.code_pin_view).setText(server.lastCode(phone))
        return open(nextStarted())
    }

    /** Taps the visible view showing [text] on the screen or its open dialog (the nearest clickable view holding it). */
    fun tap(activity: Activity, text: String) {
        var view: View? = roots(activity).firstNotNullOfOrNull { find(it, text) }
            ?: throw AssertionError("no \"$text\" on " + describe(activity))
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        waitUntil { true }
    }

    private fun roots(activity: Activity): List<View> = dialogs(activity).reversed() + activity.window.decorView

    /** The windows of the dialogs the screen shows, oldest first. */
    fun dialogs(activity: Activity): List<View> = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.ownerActivity.let { owner -> owner == null || owner === activity } }
        .map { it.window!!.decorView }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Whether the screen shows [text] in one of its visible views. */
    fun shows(activity: Activity, text: String): Boolean = describe(activity).contains(text)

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
