/*
 * Holds one playlist track row: ids, album, timestamp text and position.
 */
package unnamed

data class PlaylistTrackDbRow(
    val id: Long,
    val playlistId: Long,
    val trackId: String,
    val albumId: String,
    val timestamp: String,
    val position: Int,
)
