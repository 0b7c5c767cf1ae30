/*
 * Receives a version check's outcome: no update needed, or failure.
 */
package app.forceupdate

interface ForceUpdateCallback {
    fun onUpToDate()
    fun onCheckFailed()
}
