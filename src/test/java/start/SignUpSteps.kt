package start

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melneren.mobile.app.ui.splash.SplashActivity
import il.co.geely.app.R

/** Steps on the sign-in and registration screens that several test classes take, as a user would. */
object SignUpSteps {
    /** From the launcher, signed out, to the registration screen. */
    fun registerScreen(): Activity {
        AppDriver.prepareDevice()
        AppDriver.launch(SplashActivity::class.java)
        return AppDriver.open(AppDriver.nextStarted())
    }

    /** Fills phone and plate, ticks the terms and taps login; gives the screen the app opens next. */
    fun logIn(register: Activity, phone: String, plate: String): Activity {
        register.findViewById<EditText>(R.id.phone_text).setText(phone)
        register.findViewById<EditText>(R.id.license_text).setText(plate)
        register.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        register.findViewById<View>(R.id.login_button).performClick()
        return AppDriver.open(AppDriver.nextStarted())
    }

    /** The texts and [buttons] of the bottom sheet the screen shows, waiting for it. */
    fun sheet(activity: FragmentActivity): String {
        var sheet: DialogFragment? = null
        AppDriver.waitUntil {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            sheet != null
        }
        val lines = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is android.widget.Button -> lines += "[${view.text}]"
                is android.widget.TextView -> if (view.text.isNotBlank()) lines += view.text.toString()
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(sheet!!.dialog!!.window!!.decorView)
        return lines.joinToString(" | ")
    }
}
