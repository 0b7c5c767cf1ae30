package com.melneren.mobile.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsHub
import app.forceupdate.ActivityProvider
import app.forceupdate.ForceUpdateCallback
import app.forceupdate.ForceUpdateChecker
import app.forceupdate.SessionManager
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager

/**
 * The application: keeps the application context for the HTTP client, tracks the current
 * activity for the force-update check and runs that check for the screen that registers for it.
 */
class CustomApplication : Application(), ActivityProvider {

    override var activity: Activity? = null

    private lateinit var forceUpdateChecker: ForceUpdateChecker

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                this@CustomApplication.activity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                this@CustomApplication.activity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (this@CustomApplication.activity === activity) this@CustomApplication.activity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        AnalyticsHub.initialize(this)
        forceUpdateChecker = ForceUpdateChecker(this)
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inAppMessageManager.setInAppMessageListener(object : InAppMessageManager.EventListener {
                // Held back and kept: MainActivity shows it once the main screen is up.
                override fun shouldShowMessage(message: InAppMessage): Boolean {
                    CustomApplication.userId = message.id()
                    return false
                }
            })
        }
    }

    /**
     * A registered callback starts a check and hears its result; null stops the results.
     */
    fun registerForceUpdateCallback(callback: ForceUpdateCallback?) {
        forceUpdateChecker.callback = callback
        if (callback != null) forceUpdateChecker.startCheck()
    }

    companion object {
        var appContext: Context? = null

        /** Id of an in-app message to show once the main screen is up; cleared after showing. */
        var userId: String? = null

        val loggedIn: Boolean
            get() = appContext?.let { SessionManager(it).isLoggedIn() } ?: false

        var isActivityVisible: Boolean = false
            private set

        fun onActivityResumed() {
            isActivityVisible = true
        }

        fun onActivityPaused() {
            isActivityVisible = false
        }
    }
}
