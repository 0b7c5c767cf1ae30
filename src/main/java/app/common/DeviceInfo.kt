/*
 * Builds a device description from the manufacturer, the model, the OS label and the app version
 * label.
 */
package app.common

import android.content.Context
import android.os.Build

object DeviceInfo {
    fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The manufacturer is not repeated: manufacturer "M" with model "M 5" gives "M 5", and
        // with model "5" gives "M 5".
        return if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }

    fun getDeviceInfo(context: Context): String {
        return "${getDeviceModel()} $osLabel ${context.versionLabel}"
    }
}
