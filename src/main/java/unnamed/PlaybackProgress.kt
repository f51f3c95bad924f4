package unnamed

/** Describes the progress of given [trackId] at a given moment in time ([updateTime]). */
data class PlaybackProgress(
    val trackId: String,
    val progress: Long,
    val complete: Boolean,
    val updateTime: Long,
    val totalLength: Long
)
