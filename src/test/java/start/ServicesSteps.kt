package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melneren.mobile.app.ui.MainActivity
import il.co.geely.app.R
import server.StandInServer

/** Steps shared by the tests of the services jobs (connected car, appointments, centers, charging, recall, videos). */
object ServicesSteps {
    /**
     * Signed in from the launcher as the seed's user, the location granted with a last known
     * position; gives the main screen once its home page shows the first car.
     */
    fun signedIn(): MainActivity {
        AppDriver.grantLocation()
        val main = AppDriver.signIn() as MainActivity
        AppDriver.waitUntil { AppDriver.shows(main, "Plate 123-45-67") }
        return main
    }

    /** Opens the main screen's services tab and taps its entry [entry]; gives the screen it starts. */
    fun openService(main: MainActivity, entry: String): Activity {
        main.findViewById<View>(R.id.navigation_info).performClick()
        AppDriver.waitUntil { AppDriver.shows(main, entry) }
        AppDriver.tap(main, entry)
        return AppDriver.open(AppDriver.nextStarted())
    }

    /**
     * On the activation screen: Enter, then the code the server sent for [plate] (or [code]); gives
     * the screen the app opens next, or null when it opens none.
     */
    fun activate(server: StandInServer, intro: Activity, plate: String = "1234567", code: String? = null): Activity? {
        intro.findViewById<View>(R.id.enter).performClick()
        AppDriver.waitUntil { intro.findViewById<View>(R.id.code_pin_view) != null }
        intro.findViewById<EditText>(R.id.code_pin_view).setText(code ?: server.lastActivationCode(plate))
        AppDriver.waitUntil { server.requests.any { it.path == "/api/ituran/verify" } }
        return if (code == null) AppDriver.open(AppDriver.nextStarted()) else null
    }

    /** What the screen and its open dialogs show, as AppDriver.describe gives it. */
    fun describe(activity: Activity): String =
        AppDriver.describe(activity) + AppDriver.dialogs(activity).joinToString("") { " || " + texts(it) }

    private fun texts(view: View): String {
        if (view.visibility != View.VISIBLE) return ""
        val own = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { listOf(it.toString()) } ?: emptyList()
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { texts(g.getChildAt(it)) } } ?: emptyList()
        return (own + children).filter { it.isNotEmpty() }.joinToString(" | ")
    }
}
