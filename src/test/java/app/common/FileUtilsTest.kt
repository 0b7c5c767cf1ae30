/*
 * Checks that a picked file reports its name, size and extension, and that the device model is
 * returned as is when it already holds the manufacturer and prefixed with the manufacturer
 * otherwise.
 */
package app.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import server.StandInServer
import start.PickerSteps

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    private val server = StandInServer.shared()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pickedFileGivesItsNameSizeAndExtensionAndTheDeviceItsModel() {
        // The extension comes from the last dot: car.licence.pdf gives pdf, not licence.pdf.
        val uri = PickerSteps.file("car.licence.pdf", 1500)
        assertEquals("car.licence.pdf", FileUtils.getDisplayName(uri, context))
        assertEquals(1500L, FileUtils.getFileSize(uri, context))
        assertEquals("pdf", FileUtils.getFileExtension(uri, context))
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Acme X1")
        assertEquals("Acme X1", DeviceInfo.getDeviceModel())
        ShadowBuild.setModel("X1")
        assertEquals("Acme X1", DeviceInfo.getDeviceModel())
    }
}
