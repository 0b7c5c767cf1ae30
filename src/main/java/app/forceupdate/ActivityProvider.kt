package app.forceupdate

import android.app.Activity

/**
 * Gives access to the application's current Activity.
 */
interface ActivityProvider {
    /**
     * Null when no Activity is current; ForceUpdateChecker then starts no alert and reports
     * nothing.
     */
    var activity: Activity?
}
