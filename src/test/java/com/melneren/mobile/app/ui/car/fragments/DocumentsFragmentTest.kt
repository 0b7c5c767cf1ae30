/*
 * Tests the car documents tab: listing manuals and user documents, uploads from a file picker or
 * the camera with size and count limits, download through DownloadManager and sharing from the
 * local copy, rename, and delete after confirmation. Documents are seeded straight into the shared
 * server's data before the car area opens. Bottom sheets are found through the latest shown
 * dialog, and popup menus through the application's latest popup window. A FileProvider is
 * registered for this test's application before each test so that the app's content URIs resolve.
 */
package com.melneren.mobile.app.ui.car.fragments

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import il.co.geely.app.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Document
import server.StandInServer
import start.AppDriver
import start.CarSteps
import start.PickerSteps
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DocumentsFragmentTest {
    private val server = StandInServer.shared()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * 3000 bytes with values 0 to 255 repeating, so a shared copy can be compared byte for byte;
     * integer division by 1024 gives a seeded size of 2.
     */
    private val pdf = ByteArray(3000) { it.toByte() }

    /** FileProvider keeps the roots of the JVM's first application in a static cache: this test's application gets its own. */
    @Before
    fun fileProviderOfThisApplication() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Creates and attaches a provider for the app's own authority, the package name plus
        // ".provider", so the cleared cache is filled from this application.
        Robolectric.buildContentProvider(FileProvider::class.java).create(app.packageManager.resolveContentProvider(app.packageName + ".provider", 0)!!)
    }

    /**
     * Seeds one listed PDF per name on plate 1234567 with fresh ids, opens the area, and waits
     * until the tab shows the count, such as "2 documents".
     */
    private fun documents(vararg names: String): Activity {
        val car = CarSteps.openCarArea {
            for (name in names) server.data.run {
                Document(newId(), secret(), name, pdf.size / 1024, "1234567", "GloveCompartment", secret())
                    .apply { bytes = pdf; contentType = "application/pdf"; listed = true }.also { documents[it.blobId] = it }
            }
        }
        CarSteps.openTab(car, "Car documents", "${names.size} documents")
        return car
    }

    private fun sheetView(id: Int): View {
        var view: View? = null
        // Polls until the latest dialog is showing and contains the view, so that a dismissed
        // sheet from an earlier step is never used.
        AppDriver.waitUntil { view = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id); view != null }
        return view!!
    }

    private fun menu(car: Activity, name: String, item: Int) {
        CarSteps.row(car, name).findViewById<View>(R.id.menu).performClick()
        // The row's menu opens a popup window, and the item is clicked inside that window's
        // content view.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    private fun pick(car: Activity, uri: Uri) {
        sheetView(R.id.gallery_upload).performClick()
        // Answers the picker by feeding the started intent back as a successful result that
        // carries the chosen URI.
        shadowOf(car).receiveResult(AppDriver.nextStarted(), Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun listShowsTheCarManualsAndMyDocuments() {
        val car = documents("Insurance.pdf")
        assertTrue(AppDriver.shows(car, "Insurance.pdf"))
        AppDriver.waitUntil { AppDriver.shows(car, "Car book") }
        assertTrue(AppDriver.shows(car, "Warranty"))
    }

    @Test
    fun pickedFileIsUploadedWithinTheSizeLimit() {
        val car = documents()
        car.findViewById<View>(R.id.upload_new_document).performClick()
        // 2049 KB is one KB over the limit and is refused with a toast; 2048 KB, exactly 2 MB, is
        // accepted, so the limit is inclusive.
        pick(car, PickerSteps.file("big.pdf", 2049 * 1024))
        assertEquals("The file is too large", ShadowToast.getTextOfLatestToast())
        car.findViewById<View>(R.id.new_document).performClick()
        pick(car, PickerSteps.file("Insurance.pdf", 2048 * 1024))
        AppDriver.waitUntil { AppDriver.shows(car, "Insurance.pdf") }
        assertTrue(CarSteps.row(car, "Insurance.pdf").findViewById<TextView>(R.id.document_date_and_size).text.endsWith("| 2.0 MB"))
        val uploaded = server.documents.values.single()
        assertEquals(2048, uploaded.fileSize)
        assertEquals(2048 * 1024, uploaded.bytes!!.size)
        assertEquals("application/pdf", uploaded.contentType)
        // An upload is three calls in this order: request a blob URL, PUT the bytes, then notify.
        // The filter keeps only document and blob paths and drops the list fetches, whose paths
        // contain "Documents/g".
        assertEquals(listOf("POST /api/userDocuments/blobUrlRequest", "PUT /blobs/${uploaded.blobId}", "PATCH /api/userDocuments/documentUploadedNotify"),
            server.requests.map { "${it.method} ${it.path}" }.filter { "Documents/g" !in it && ("Documents" in it || "blobs" in it) })
    }

    @Test
    fun tenDocumentsAreTheLimit() {
        // Ten seeded documents fill the limit, so an eleventh is refused with a toast.
        val car = documents(*Array(10) { "Document $it.pdf" })
        car.findViewById<View>(R.id.new_document).performClick()
        assertEquals("Up to 10 documents", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun photoFromTheCameraIsUploaded() {
        val car = documents()
        // Grants the fragment's listed permissions up front, so the camera option goes straight to
        // the capture intent.
        shadowOf(app).grantPermissions(*DocumentsFragment.PERMISSIONS)
        car.findViewById<View>(R.id.upload_new_document).performClick()
        sheetView(R.id.camera_upload).performClick()
        val capture = AppDriver.nextStarted()
        // Writes a 64 by 48 JPEG to the output URI the capture intent named, then reports the
        // capture as successful.
        app.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(car).receiveResult(capture, Activity.RESULT_OK, Intent())
        AppDriver.waitUntil { AppDriver.shows(car, "1 documents") }
        assertEquals("image/jpeg", server.documents.values.single().contentType)
    }

    @Test
    fun documentIsDownloadedAndOpenedThenSharedFromTheLocalCopy() {
        val car = documents("Insurance.pdf")
        CarSteps.row(car, "Insurance.pdf").performClick()
        val downloads = app.getSystemService(DownloadManager::class.java)
        AppDriver.waitUntil { shadowOf(downloads).requestCount == 1 }
        // The download manager's part: fetch the URL into the destination and tell the app.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        URL(request.uri.toString()).openStream().use { input -> File(request.destination.path!!).outputStream().use { input.copyTo(it) } }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The request is marked successful before the completion broadcast, so the app finds a
        // finished download when it handles the broadcast.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val view = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(downloads.getUriForDownloadedFile(id), view.data)

        menu(car, "Insurance.pdf", R.id.share)
        val share = AppDriver.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        // The shared stream must hold exactly the seeded bytes while readDocument was called only
        // once, so sharing used the downloaded copy.
        assertArrayEquals(pdf, app.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes())
        assertEquals(1, server.requests.count { it.path == "/api/userDocuments/readDocument" })
    }

    @Test
    fun documentIsRenamedButNotToAnEmptyName() {
        val car = documents("Insurance.pdf")
        menu(car, "Insurance.pdf", R.id.rename)
        val name = sheetView(R.id.name_text) as EditText
        name.setText("")
        // An empty name must leave the confirm button disabled.
        assertFalse(sheetView(R.id.confirm_button).isEnabled)
        name.setText("Insurance 2025")
        sheetView(R.id.confirm_button).performClick()
        AppDriver.waitUntil { AppDriver.shows(car, "Insurance 2025") }
        assertEquals("Insurance 2025", server.documents.values.single().displayName)
    }

    @Test
    fun documentIsDeletedOnlyAfterTheConfirmation() {
        val car = documents("Insurance.pdf")
        menu(car, "Insurance.pdf", R.id.delete)
        assertEquals("Delete Insurance.pdf?", (sheetView(R.id.sheet_title) as TextView).text.toString())
        // The right button cancels: the sheet closes and no DELETE request is sent.
        sheetView(R.id.sheet_right_button).performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(server.requests.none { it.method == "DELETE" })
        menu(car, "Insurance.pdf", R.id.delete)
        // The left button confirms; once the list shows zero documents, the sheet's title reports
        // the deletion.
        sheetView(R.id.sheet_left_button).performClick()
        AppDriver.waitUntil { AppDriver.shows(car, "0 documents") }
        assertEquals("Insurance.pdf was deleted", (sheetView(R.id.sheet_title) as TextView).text.toString())
        assertTrue(server.documents.isEmpty())
    }
}
