package app.location

import android.location.Location

/**
 * Implemented by the activities that host location-aware fragments: the device location they
 * hold, or null.
 */
interface LocationListener {
    fun getLocation(): Location?
}
