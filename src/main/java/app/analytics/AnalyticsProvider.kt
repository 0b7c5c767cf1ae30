package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * Base analytics provider for all the sub-providers to inherit.
 */
interface AnalyticsProvider {
    /**
     * This will be capable of sending generic events to any analytics provider.
     */
    fun trackEvent(eventName: String, parameters: Bundle? = null)

    /**
     * Make sure that each provider is capable of handling screen tracking separately.
     */
    fun trackPageView(screenName: String, screenClassOverride: String = "", activity: Activity? = null)

    /**
     * And finally, we do the initial setup.
     */
    fun initialize(context: Context)

    /**
     * Context the provider was initialized with.
     */
    var context: Context
}
