package com.melneren.mobile.app.ui.signup

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {

    /** The register screen links the terms words of its layout and enables login once the form is filled. */
    @Test
    fun termsWordsAreLinksAndLoginWaitsForTheForm() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val terms = activity.findViewById<TextView>(R.id.terms_text).text as Spanned
        for (word in listOf(R.string.terms_of_use_terms_word, R.string.terms_of_use_terms_privacy_word)) {
            val start = terms.toString().indexOf(activity.getString(word))
            assertTrue(start >= 0)
            val spans = terms.getSpans(start, start + 1, ClickableSpan::class.java)
            assertEquals(1, spans.size)
        }
        val login = activity.findViewById<Button>(R.id.login_button)
        assertFalse(login.isEnabled)
        activity.findViewById<EditText>(R.id.phone_text).setText("0501234567")
        activity.findViewById<EditText>(R.id.license_text).setText("1234567")
        assertFalse(login.isEnabled)
        activity.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        assertTrue(login.isEnabled)
    }
}
