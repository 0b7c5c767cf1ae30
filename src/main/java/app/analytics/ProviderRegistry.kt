package app.analytics

/**
 * For the hub to dispach all its events to, we need it
 * to know every single possible provider there is...
 */
object ProviderRegistry {
    /**
     * Only trackers listed here receive the hub's events and initialize calls.
     */
    val trackers = listOf(
            FirebaseAnalyticsTracker
    )
}
