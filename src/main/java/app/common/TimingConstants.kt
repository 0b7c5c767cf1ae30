package app.common

/**
 * Timing constants, in milliseconds.
 */
object TimingConstants {
    /** One second in milliseconds */
    const val ONE_SECOND_MS = 1_000L
    
    /** Ten seconds in milliseconds */
    const val TEN_SECONDS_MS = 10_000L

    /** 1.5 seconds in milliseconds */
    const val ONE_AND_HALF_SECONDS_MS = 1_500L
}
