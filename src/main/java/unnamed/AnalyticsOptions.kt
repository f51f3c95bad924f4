/*
 * Immutable value that holds the radio source, wave id and playback key.
 */
package unnamed

data class AnalyticsOptions(
    val radioFrom: RadioFromSource,
    val idWaveForFrom: String,
    val fromData: NavigationPlaybackKey,
)
