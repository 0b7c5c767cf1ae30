/*
 * Drives the sign-up flow under Robolectric against the shared test server. Each test reaches the
 * register screen through SignUpSteps, acts on its views, and then checks two things: the next
 * activity AppDriver reports as started, and what the server recorded. The code-screen test reads
 * the generated code back from the server. It must wait until the server has recorded that code
 * before it types anything.
 */
package com.melneren.mobile.app.ui.signup

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melneren.mobile.app.ui.MainActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.SignUpSteps

/** Sign-in from the launcher: the register screen, the code screen and the "not recognised" screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {
    private val server = StandInServer.shared()

    /** The terms and privacy words open the addresses the server's settings give; login waits for the form. */
    @Test
    fun termsLinksOpenTheSettingsUrlsAndLoginWaitsForTheForm() {
        // The settings are patched before the register screen opens, so the screen builds its
        // links from these values. Each key must already exist in the settings list, or first
        // throws NoSuchElementException.
        for ((key, url) in listOf("AppTermsUrl" to "https://example.com/terms", "AppPrivacyUrl" to "https://example.com/privacy"))
            server.data.settings.first { it.get("key").asString == key }.addProperty("value", url)
        val activity = SignUpSteps.registerScreen()
        val terms = activity.findViewById<TextView>(R.id.terms_text)
        for ((word, url) in listOf(R.string.terms_of_use_terms_word to "https://example.com/terms",
                R.string.terms_of_use_terms_privacy_word to "https://example.com/privacy")) {
            // Finds each word inside the rendered terms text and takes the one ClickableSpan
            // covering its first character. single fails if no span, or more than one, covers that
            // spot.
            val start = terms.text.indexOf(activity.getString(word))
            (terms.text as Spanned).getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(terms)
            // The span click must start a VIEW intent carrying exactly the address set in the
            // settings above.
            val browser = AppDriver.nextStarted()
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals(url, browser.dataString)
        }
        val login = activity.findViewById<Button>(R.id.login_button)
        // Login starts disabled.
        assertFalse(login.isEnabled)
        activity.findViewById<EditText>(R.id.phone_text).setText("0501234567")
        activity.findViewById<EditText>(R.id.license_text).setText("1234567")
        // The check here shows that a filled phone and license alone do not enable login; the
        // terms box is also required.
        assertFalse(login.isEnabled)
        activity.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        assertTrue(login.isEnabled)
    }

    /** A wrong code shows the server's message in a sheet; the right one opens the home page with the user's cars. */
    @Test
    fun wrongCodeShowsItsSheetThenTheCodeOpensMain() {
        val otp = SignUpSteps.logIn(SignUpSteps.registerScreen(), "0501234567", "1234567") as FragmentActivity
        // The server creates the code asynchronously after the login request, so the test waits
        // for a recorded code for this phone before reading it.
        AppDriver.waitUntil { server.lastCode("0501234567") != null }
        val code = server.lastCode("0501234567")!!
        val pin = otp.findViewById<EditText>(R.id.code_pin_view)
        // Picks a code that is sure to be wrong. If the real code happens to be "0000" it types
        // "1111"; otherwise, for example with a real code of 4821, it types "0000".
        pin.setText(if (code == "0000") "1111" else "0000")
        assertTrue(SignUpSteps.sheet(otp).contains("The verification code is wrong"))

        // Typing the right code into the same field moves on without a button press.
        pin.setText(code)
        val main = AppDriver.open(AppDriver.nextStarted())
        assertTrue(main is MainActivity)
        // Cars load after the main screen opens, so the test waits until the second car's plate
        // label appears.
        AppDriver.waitUntil { AppDriver.shows(main, "Plate 765-43-21") }
        val home = server.requests.last { it.path == "/api/homepage/get" }
        // The last homepage request must carry a Bearer token, which shows the verified session's
        // token is attached to later calls.
        assertTrue(home.headers["authorization"]!!.startsWith("Bearer "))
    }

    /** An unknown phone and plate (90001) open the "not recognised" screen; each form button opens its form. */
    @Test
    fun unknownPhoneOpensErrorScreenWhoseButtonsOpenEachForm() {
        // This phone is unknown to the server, so logIn lands on ErrorActivity instead of the code
        // screen.
        val error = SignUpSteps.logIn(SignUpSteps.registerScreen(), "0500000000", "1234567")
        assertTrue(error is ErrorActivity)
        for ((button, title) in listOf(R.id.leasing_customer to R.string.leasing_screen_title,
                R.id.update_ownership to R.string.ownership_screen_title, R.id.contact_btn to R.string.ownership_contact_title)) {
            error.findViewById<View>(button).performClick()
            // Each button must start a FormActivity whose visible title matches the paired string
            // resource.
            val form = AppDriver.open(AppDriver.nextStarted())
            assertTrue(form is FormActivity)
            assertTrue(AppDriver.shows(form, form.getString(title)))
        }
    }
}
