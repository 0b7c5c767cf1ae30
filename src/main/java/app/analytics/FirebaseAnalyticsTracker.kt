/*
 * Sends events and screen views to Firebase Analytics. initialize must run first, because it
 * stores the context and the FirebaseAnalytics instance that both tracking methods use.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsTracker: AnalyticsProvider {
    lateinit
    var firebaseAnalytics: FirebaseAnalytics

    override lateinit
    var context: Context

    override fun trackEvent(eventName: String, parameters: Bundle?) {
        firebaseAnalytics.logEvent(eventName, parameters)
    }

    override fun trackPageView(screenName: String, screenClassOverride: String, activity: Activity?) {
        // A passed activity is used first. Otherwise the stored context is used only if it is
        // itself an Activity, and with neither the screen view is silently dropped. A blank
        // override such as "" or "  " is sent to setCurrentScreen as null.
        when {
            activity != null ->
                firebaseAnalytics.setCurrentScreen(
                        activity,
                        screenName,
                        when { (screenClassOverride.isBlank()) -> null; else -> screenClassOverride }
                )
            (context as? Activity) != null ->
                firebaseAnalytics.setCurrentScreen(
                        context as Activity,
                        screenName,
                        when {
                            (screenClassOverride.isBlank()) -> null
                            else -> screenClassOverride
                        }
                )
        }
    }

    override fun initialize(context: Context) {
        this.context = context
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

}
