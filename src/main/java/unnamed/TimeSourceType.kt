package unnamed

import kotlin.time.Duration

/** Durations as the Java code reads them: the Duration companion, and a duration in whole milliseconds. */
object TimeSourceType {
    @JvmField
    val COMPANION: Duration.Companion = Duration.Companion

    @JvmStatic
    @JvmName("toLongValue")
    fun toLongValue(duration: Duration): Long = duration.inWholeMilliseconds
}
