/*
 * Sends analytics calls on to every tracker listed in ProviderRegistry. initialize runs each
 * tracker's setup with the given context and keeps the list, and trackEvent and trackScreen then
 * forward to each kept provider.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

object AnalyticsHub {
    fun initialize(context: Context) {
        ProviderRegistry.trackers.onEach {
            it.initialize(context)
        }.also {
            providers = it
        }
    }

    /**
     * Only initialize sets this, so calling trackEvent or trackScreen before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var providers: List<AnalyticsProvider>

    fun trackEvent(action: String, parameters: Bundle? = null) {
        providers.forEach { it.trackEvent(action, parameters) }
    }

    fun trackScreen(screenName: String, screenClassOverride: String = "", activity: Activity? = null) {
        providers.forEach { it.trackPageView(screenName, screenClassOverride, activity) }
    }
}
