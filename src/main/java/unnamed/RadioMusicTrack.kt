/*
 * Immutable track record whose data-class equality compares all six fields; both cover fields may
 * be null.
 */
package unnamed

data class RadioMusicTrack(
    val trackId: String,
    val title: String,
    val artistName: String,
    val coverUrl: String?,
    val externalCover: String?,
    val source: TrackSource,
)
