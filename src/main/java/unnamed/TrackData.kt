/*
 * Immutable track display data, whose toString labels itself Data rather than TrackData.
 */
package unnamed

data class TrackData(
    val cover: TrackCover,
    val artist: String,
    val track: String,
    val isPlaying: Boolean,
    val isIndefinite: Boolean
) {
    override fun toString(): String =
        "Data(cover=$cover, artist=$artist, track=$track, isPlaying=$isPlaying, isIndefinite=$isIndefinite)"
}
