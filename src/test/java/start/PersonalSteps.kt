package start

import android.app.Activity
import android.view.View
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
