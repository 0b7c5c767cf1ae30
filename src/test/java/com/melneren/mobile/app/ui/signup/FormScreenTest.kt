/*
 * Runs the three forms that the "not recognised" screen opens after sign-in with an unknown phone.
 * fillAndSend fills every field, picks a city from the filtered suggestions, has the picker refuse
 * an oversized file, and then attaches both licences through the file-picker sheet.
 * assertSentWithUploads checks on the server that each file's bytes were stored and its blob
 * address was sent. Every form shares this fill and these checks; only the opening button, the
 * submission path and the closing confirmation differ.
 */
package com.melneren.mobile.app.ui.signup

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.dialog.FilePickerBottomSheet
import il.co.geely.app.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import start.AppDriver
import start.PickerSteps
import start.SignUpSteps

/** The leasing, ownership and contact forms the "not recognised" screen opens, each sent with two picked licences. */
@RunWith(RobolectricTestRunner::class)
class FormScreenTest {
    private val server = StandInServer.shared()

    /** The files the picker offers, by name. */
    private val files = mapOf("licence.pdf" to 3000, "car.jpg" to 2000, "large.jpg" to 2049 * 1024)
        .mapValues { (name, size) -> PickerSteps.file(name, size) }

    /** From the launcher, an unknown phone, then the "not recognised" screen's [button]. */
    private fun openForm(button: Int): FormActivity {
        // The unknown phone makes sign-in end on the "not recognised" screen, whose buttons open
        // the forms.
        val error = SignUpSteps.logIn(SignUpSteps.registerScreen(), "0500000000", "1234567")
        error.findViewById<View>(button).performClick()
        return AppDriver.open(AppDriver.nextStarted()) as FormActivity
    }

    /** Picks [name] in the picker for the licence [slot]. */
    private fun pick(form: FormActivity, slot: Int, name: String) {
        form.findViewById<View>(slot).performClick()
        var sheet: FilePickerBottomSheet? = null
        // Polls until the sheet is attached and its dialog is showing; the safe calls keep each
        // poll from throwing before then.
        AppDriver.waitUntil {
            sheet = form.supportFragmentManager.findFragmentByTag(FilePickerBottomSheet.TAG) as FilePickerBottomSheet?
            sheet?.dialog?.isShowing == true
        }
        sheet!!.dialog!!.findViewById<View>(R.id.gallery_upload).performClick()
        val picker = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        // Hands the chosen file back as a successful chooser result, as the system would after the
        // user picked it.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(files.getValue(name)))
    }

    /** Fills the form, has a too large file refused, picks both licences and sends. */
    private fun fillAndSend(form: FormActivity) {
        val city = form.findViewById<AutoCompleteTextView>(R.id.city_text)
        val agency = form.findViewById<Spinner>(R.id.agency_text)
        // The selection and typing below need the adapters, so this waits until both are set.
        AppDriver.waitUntil { city.adapter != null && agency.adapter != null }
        form.findViewById<EditText>(R.id.first_name_text).setText("Dana")
        form.findViewById<EditText>(R.id.last_name_text).setText("Levi")
        form.findViewById<EditText>(R.id.id_text).setText("123456789")
        form.findViewById<EditText>(R.id.mobile_text).setText("0500000000")
        form.findViewById<EditText>(R.id.street_text).setText("Herzl")
        form.findViewById<EditText>(R.id.house_number_text).setText("10")
        form.findViewById<CheckBox>(R.id.understood_cb).isChecked = true
        agency.setSelection(1)
        city.setText("Hai")
        // Typing a prefix filters the cities down to one suggestion, which is later sent as the
        // city.
        AppDriver.waitUntil { city.adapter.count == 1 }
        // Robolectric's windows get no app visibility, so the widget does not open its suggestions by itself.
        city.showDropDown()
        val suggestions = shadowOf(form.application).latestListPopupWindow
        // The popup's list is polled until its one row exists, so the click on position 0 has a
        // row to hit.
        AppDriver.waitUntil { suggestions.listView!!.childCount == 1 }
        suggestions.performItemClick(0)

        pick(form, R.id.upload_driver_license, "large.jpg")
        // The oversized file is refused with a toast, and its name never shows on the form.
        assertEquals(form.getString(R.string.large_file_warning), ShadowToast.getTextOfLatestToast())
        assertFalse(AppDriver.shows(form, "large.jpg"))
        // The same slot then accepts the small PDF, so a refusal leaves the slot usable.
        pick(form, R.id.upload_driver_license, "licence.pdf")
        pick(form, R.id.upload_vehicle_license, "car.jpg")
        val send = form.findViewById<Button>(R.id.send_btn)
        assertTrue(send.isEnabled)
        send.performClick()
    }

    /** Each licence got a blob URL and was PUT there; the form sent to [path] carries both addresses. */
    private fun assertSentWithUploads(path: String) {
        AppDriver.waitUntil { server.submissions.any { it.first == path } }
        val form = server.submissions.single { it.first == path }.second
        assertEquals("Haifa", form.get("city").asString)
        for ((name, field) in listOf("licence.pdf" to "driverLicenseUrl", "car.jpg" to "carLicenseUrl")) {
            val document = server.documents.values.single { it.displayName == name }
            // Compares the stored bytes with the file's own bytes, read back through the content
            // resolver, so the upload must have carried the whole file unchanged.
            assertArrayEquals(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver.openInputStream(files.getValue(name))!!.readBytes(), document.bytes)
            // The trailing ? requires a query string after the blob id in the sent address.
            assertTrue(form.get(field).asString.contains("/blobs/${document.blobId}?"))
        }
    }

    @Test
    fun leasingFormUploadsBothLicencesThenShowsSuccess() {
        val form = openForm(R.id.leasing_customer)
        fillAndSend(form)
        assertSentWithUploads("alternativeRegister/leasingUserRegister")
        assertTrue(SignUpSteps.sheet(form).contains(form.getString(R.string.leasing_success)))
    }

    @Test
    fun ownershipFormUploadsBothLicencesThenShowsSuccess() {
        val form = openForm(R.id.update_ownership)
        fillAndSend(form)
        assertSentWithUploads("alternativeRegister/ownershipTransferUserRegister")
        assertTrue(SignUpSteps.sheet(form).contains(form.getString(R.string.ownership_success)))
    }

    /** The contact form's "customer support" link dials the support line; sent, it goes back to registration. */
    @Test
    fun contactFormDialsSupportAndUploadsBothLicencesThenReturnsToRegister() {
        val form = openForm(R.id.contact_btn)
        val subtitle = form.findViewById<TextView>(R.id.screen_title)
        val start = subtitle.text.indexOf(form.getString(R.string.customer_support_tel))
        (subtitle.text as Spanned).getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(subtitle)
        val dial = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + form.getString(R.string.customer_support_tel), dial.dataString)

        fillAndSend(form)
        assertSentWithUploads("alternativeRegister/contactUsOwnership")
        // After sending, this form returns to registration and confirms with a toast instead of a
        // sheet.
        assertEquals(RegisterActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertEquals(form.getString(R.string.contact_screen_success), ShadowToast.getTextOfLatestToast())
    }
}
