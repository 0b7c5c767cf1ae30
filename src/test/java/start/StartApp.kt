package start

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import com.melneren.mobile.app.ui.signup.OtpActivity
import com.melneren.mobile.app.ui.signup.RegisterActivity
import com.melneren.mobile.app.ui.splash.SplashActivity
import il.co.geely.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The README's start command: the stand-in server up, then the app from its launcher activity, printing
 * each screen it shows. With -Dstart.phone and -Dstart.plate (a user of stubs/server/seed.json) it signs
 * in on the registration and code screens as a user would. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer.shared()
        AppDriver.prepareDevice()
        println("Stand-in server at ${server.baseUrl}")
        var screen: Activity = AppDriver.launch(SplashActivity::class.java).get()
        println(AppDriver.describe(screen))
        val phone = System.getProperty("start.phone")
        val plate = System.getProperty("start.plate")
        repeat(MAX_SCREENS) {
            val next = try { AppDriver.nextStarted() } catch (e: IllegalStateException) { return }
            screen = AppDriver.open(next)
            println("-> " + AppDriver.describe(screen))
            if (phone == null || plate == null) return@repeat
            when (screen) {
                is RegisterActivity -> {
                    screen.findViewById<EditText>(R.id.phone_text).setText(phone)
                    screen.findViewById<EditText>(R.id.license_text).setText(plate)
                    screen.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
                    screen.findViewById<android.view.View>(R.id.login_button).performClick()
                }
                is OtpActivity -> {
                    AppDriver.waitUntil { server.lastCode(phone) != null }
                    screen.findViewById<EditText>(R.id.code_pin_view).setText(server.lastCode(phone))
                    screen.findViewById<android.view.View>(R.id.confirm_button).performClick()
                }
            }
        }
    }

    private companion object {
        const val MAX_SCREENS = 6
    }
}
