/*
 * Decides whether the installed app must or should be updated, from minimum version numbers
 * fetched from a settings service. startCheck skips the request when the last successful fetch is
 * younger than the interval and reports up-to-date. Otherwise it fetches and stores the settings
 * in a launched block, updates the interval, then runs performCheck on the main thread.
 * performCheck compares the app's versionCode with the forced and soft minimums and either opens
 * the new-version screen from the context's current activity or reports through callback. The
 * interval sits in the companion object and is persisted in SharedPreferences.
 */
package app.forceupdate

import android.content.Context
import android.content.pm.PackageManager
import app.api.SettingsApi
import app.common.PrefsStore
import app.http.LoadingDialogs
import com.melneren.mobile.app.ui.upgrade.NewVersionAlertActivity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForceUpdateChecker(mContext: Context) {
    private val preferences: PrefsStore
    private var lastCheckedAt: Calendar? = null
    private var configSource: SettingsStore? = null
    private val context: Context
    /**
     * Set once the soft-update screen is opened, so this instance opens it at most once; the
     * forced screen ignores it.
     */
    private var dialogShown: Boolean
    var callback: ForceUpdateCallback? = null

    init {
        context = mContext
        dialogShown = false
        val sharedPrefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        preferences = PrefsStore(sharedPrefs)
        // Replaces the shared interval with the persisted one, keeping the current value (3600 at
        // first) if none is stored.
        intervalSeconds = preferences.getInt(TIME_IN_SECONDS_KEY, intervalSeconds)
    }

    fun resetNetworkCache() {
        LoadingDialogs.dismissAll()
    }

    fun startCheck() {
        if (!this.isCheckDue) {
            if (callback != null) callback!!.onUpToDate()
            return
        }

        val loading = LoadingDialogs
        val api = loading.getService(SettingsApi::class.java)

        loading.launch(context, false, true) {
            try {
                val settings = api.getAllSettings()
                configSource = SettingsStore(context, settings)
                configSource!!.saveSettings()
                // The server's value becomes the new interval; if the key is absent, the current
                // interval is kept.
                val nextCall = configSource!!.getInt(
                    "AndroidApiSettingsCallTimeInSeconds", intervalSeconds
                )
                preferences.putInt(TIME_IN_SECONDS_KEY, nextCall)
                intervalSeconds = preferences.getInt(TIME_IN_SECONDS_KEY, intervalSeconds)
                // Set only after a successful fetch, so a failed request leaves the next
                // startCheck due again.
                lastCheckedAt = Calendar.getInstance()
                withContext(Dispatchers.Main) { performCheck() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (callback != null) callback!!.onCheckFailed()
                }
            }
        }
    }

    fun dispatchNoUpdate() {
        if (callback != null) callback!!.onUpToDate()
    }

    protected fun getAppVersionCode(): Int {
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0
            )
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Inside performCheck this is caught and reported as onCheckFailed.
            throw RuntimeException("Could not get package name: $e")
        }
    }

    fun performCheck() {
        try {
            if (configSource != null) {
                val version = this.getAppVersionCode()

                // Missing keys default to 0, which no positive versionCode is below. E.g. version
                // 40 with force 42 is forced; with force 0 and soft 45 it is soft.
                val softMinVersion = configSource!!.getInt(SOFT_MIN_VERSION_KEY, 0)
                val forceMinVersion = configSource!!.getInt(FORCE_MIN_VERSION_KEY, 0)

                val isForce = version < forceMinVersion
                val isSoft = version < softMinVersion

                // Forced wins over soft; neither branch calls the callback, and nothing opens when
                // no activity is current.
                if (isForce) {
                    var providerInstance = context
                    // The cast throws when the context does not implement ActivityProvider, which
                    // the catch turns into onCheckFailed.
                    val provider = providerInstance as ActivityProvider
                    val activity = provider.activity
                    if (activity != null) {
                        NewVersionAlertActivity.start(activity, true)
                    }
                } else if (isSoft) {
                    if (dialogShown) {
                        return
                    }
                    dialogShown = true
                    val provider = context as ActivityProvider
                    val activity = provider.activity
                    if (activity != null) {
                        NewVersionAlertActivity.start(activity, false)
                    }
                } else {
                    if (callback != null) callback!!.onUpToDate()
                }
            } else {
                // Reached when no settings have been fetched yet, e.g. performCheck called
                // directly before any successful startCheck.
                if (callback != null) callback!!.onUpToDate()
            }
        } catch (e: Exception) {
            if (callback != null) callback!!.onCheckFailed()
        }
    }

    private val isCheckDue: Boolean
        get() {
            val now = Calendar.getInstance()
            // Whole seconds since the last fetch; e.g. with interval 3600, 3599.9 seconds
            // truncates to 3599 and is not due, 3600 is.
            val due = (lastCheckedAt == null) || (((now.timeInMillis - lastCheckedAt!!.timeInMillis) / 1000).toInt() >= intervalSeconds)
            return due
        }

    companion object {
        private val TAG: String = ForceUpdateChecker::class.java.toString()
        private const val TIME_IN_SECONDS_KEY = "time_in_seconds"
        const val FORCE_MIN_VERSION_KEY: String = "Application.UpdateForceMinVersionAndroid"
        const val SOFT_MIN_VERSION_KEY: String = "Application.UpdateSoftMinVersionAndroid"
        /**
         * Shared by every instance; defaults to 60 * 60 = 3600 seconds.
         */
        private var intervalSeconds = 60 * 60
    }
}
