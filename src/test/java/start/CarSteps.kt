package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.forceupdate.SessionManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melneren.mobile.app.ui.car.CarActivity
import il.co.geely.app.R

/** Steps into the car area ("My car" in the main screen's bottom bar) as a user takes them. */
object CarSteps {
    /**
     * Signs in as the seed's user, grants the location and taps "My car": the car area the app opens.
     * [signedIn] runs once signed in (the sign-in reloads the server's seed).
     */
    fun openCarArea(signedIn: () -> Unit = {}): CarActivity {
        AppDriver.grantLocation()
        val main = AppDriver.signIn()
        signedIn()
        AppDriver.waitUntil { SessionManager(main).carObject != null }
        main.findViewById<View>(R.id.navigation_my_car).performClick()
        return AppDriver.open(AppDriver.nextStarted()) as CarActivity
    }

    /** Selects the tab titled [title] and waits until the screen shows [text]. */
    fun openTab(car: Activity, title: String, text: String) {
        val tabs = car.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        AppDriver.waitUntil { AppDriver.shows(car, text) }
    }

    /** The visible list row that shows [text]. */
    fun row(screen: Activity, text: String): View {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(screen.window.decorView) ?: throw AssertionError("no view shows $text")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
