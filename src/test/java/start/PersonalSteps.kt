package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialog.GenericBottomSheet
import app.forceupdate.SessionManager
import com.melneren.mobile.app.ui.personal.PersonalAreaActivity
import il.co.geely.app.R

/** Steps the onboarding and personal-area tests share. */
object PersonalSteps {
    /** Opens the personal area from [main]'s home header, as a user taps it, once home has its car. */
    fun openPersonalArea(main: Activity): PersonalAreaActivity {
        val session = SessionManager(ApplicationProvider.getApplicationContext())
        AppDriver.waitUntil { session.carObject != null }
        main.findViewById<View>(R.id.profile_icon).performClick()
        val area = AppDriver.open(AppDriver.nextStarted()) as PersonalAreaActivity
        AppDriver.waitUntil { area.findViewById<TextView>(R.id.plate_number).text.isNotEmpty() }
        return area
    }

    /** Taps the shown text [text]: the nearest clickable view holding it. */
    fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on " + AppDriver.describe(activity))
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The bottom sheet the screen shows, once it is drawn. */
    fun sheet(activity: FragmentActivity): GenericBottomSheet {
        var sheet: GenericBottomSheet? = null
        AppDriver.waitUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag(GenericBottomSheet.TAG) as GenericBottomSheet?
            sheet?.view != null
        }
        return sheet!!
    }
}
