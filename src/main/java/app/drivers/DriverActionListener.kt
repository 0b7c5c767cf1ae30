package app.drivers

import android.view.View
import com.melneren.mobile.app.entities.user.Driver

/**
 * Told when a driver row is tapped or its menu is opened.
 */
interface DriverActionListener {
    fun onDriverSelected(driver: Driver)
    fun onDriverMenu(view: View, driver: Driver)
}
