/*
 * Holds the playables, session, track order, fade, repeat mode and description used to start a
 * queue.
 */
package unnamed

data class WaveQueueStartRequest(
    val initialPlayablesInfo: PlayablesInfo,
    val repeatModeType: RepeatMode,
    val initialSessionInfo: SessionInfo,
    val isSecondary: Boolean,
    val initialTrackOrder: TrackOrder,
    val initialDescription: String?,
    val initialFade: Fade,
    val continuation: Boolean
)
