/*
 * Covers the insurance renewal screen reached from the personal area's menu. One test saves a
 * picked date as a reminder, which returns home. The other fills the offer form the screen opens,
 * whose lead must match an exact JSON string.
 */
package com.melneren.mobile.app.ui.insurance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.melneren.mobile.app.ui.MainActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.PersonalSteps
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    private val server = StandInServer.shared()

    /** The insurance renewal screen, from the personal area's menu. */
    private fun openRenewal(): InsuranceRenewalActivity {
        val area = PersonalSteps.openPersonalArea(AppDriver.signIn())
        area.findViewById<View>(R.id.insurance_renewal).performClick()
        return AppDriver.open(AppDriver.nextStarted()) as InsuranceRenewalActivity
    }

    @Test
    fun pickedDateIsSentAsTheReminder() {
        val renewal = openRenewal()
        val day = LocalDate.now().plusMonths(3)
        renewal.findViewById<View>(R.id.date_text).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, so a LocalDate month value of 3 is passed as 2.
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the dialog's date callback reach the screen before save is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        renewal.findViewById<View>(R.id.layout_bottom_insurance_renewal).findViewById<View>(R.id.save_btn).performClick()

        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        // single fails if the reminder was posted zero times or more than once.
        val sent = server.requests.single { it.path == "/api/car/addInsuranceReminder" }.body
        // This is a prefix check: the body must open with the plate and the date in the yyyy-MM-dd
        // form that LocalDate.toString gives, and anything after the date is not checked.
        assertTrue(sent, sent.startsWith("{\"licensePlate\":\"1234567\",\"insuranceDate\":\"$day"))
    }

    @Test
    fun offerLeadIsSentWithTheFilledForm() {
        val renewal = openRenewal()
        renewal.findViewById<View>(R.id.layout_bottom_insurance_renewal).findViewById<View>(R.id.go_for_insurance_offer_btn).performClick()
        val offer = AppDriver.open(AppDriver.nextStarted())
        offer.findViewById<EditText>(R.id.full_name_text).setText("Dana Levi")
        offer.findViewById<EditText>(R.id.email_text).setText("dana@example.com")
        offer.findViewById<View>(R.id.save_btn).performClick()

        // The offer screen finishes after sending, so the lead is read only once it has been
        // recorded.
        AppDriver.waitUntil { offer.isFinishing }
        val (path, lead) = server.submissions.single()
        assertEquals("leads/InsuranseLead", path)
        // This is an exact match, so the field order counts, as do the plate and phone, which come
        // from the signed-in user rather than being typed.
        assertEquals("{\"fullName\":\"Dana Levi\",\"licensePlate\":\"1234567\",\"phoneNumber\":\"0501234567\",\"email\":\"dana@example.com\",\"userId\":1}", lead.toString())
    }
}
