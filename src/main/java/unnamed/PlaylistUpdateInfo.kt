/*
 * Carries a playlist header, its liked flag and its tracks together.
 */
package unnamed

import ru.yandex.music.data.playlist.PlaylistHeader

data class PlaylistUpdateInfo(
    val playlistHeader: PlaylistHeader,
    val liked: Boolean,
    val tracks: List<Any?>,
)
