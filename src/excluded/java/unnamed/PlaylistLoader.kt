/*
 * Loads a playlist from the repository held by the lazy `factory` and rebuilds it as a `Playlist`
 * model. The fetch uses `BASED_ON_ENTITY` mode. A null result becomes a null return. Otherwise the
 * header and track list are kept and a parallel list of track tuples is added.
 */
package unnamed

import kotlin.Lazy

import ru.yandex.music.data.audio.PlaylistTrackTuple
import ru.yandex.music.data.audio.Track
import ru.yandex.music.data.playlist.Playlist
import ru.yandex.music.data.playlist.PlaylistHeader

/** Loads a playlist with its tracks through the playlist repository. */
class PlaylistLoader {
    @JvmField var userSession: UserSession? = null
    @JvmField var networkMonitor: NetworkMonitor? = null
    @JvmField var factory: Lazy<*>? = null
    @JvmField var trackRepository: LazyValue? = null
    @JvmField var headerRepository: LazyValue? = null
    @JvmField var likesRepository: LazyValue? = null
    @JvmField var syncRepository: LazyValue? = null
    @JvmField var downloadRepository: LazyValue? = null
    @JvmField var analytics: LazyValue? = null
    @JvmField var dataSource: ApiProvider? = null

    suspend fun loadPlaylist(parent: String, child: String): Playlist? {
        // `factory` must be set before the first call, or `!!` throws.
        val repository: PlaylistRepository = factory!!.value as DefaultPlaylistRepository
        val playlist = repository.fetchPlaylist(parent, child, PlaylistFetchMode.BASED_ON_ENTITY, null) as PlaylistWithTracks?
        return playlist?.let {
            val playlistHeader: PlaylistHeader = it.header
            val tracks = it.tracks
            // Each track becomes a tuple of its id, its album id and its timestamp, in list order.
            // For example, three tracks yield three tuples at the same positions.
            val miidList = (tracks as Iterable<*>).map { item ->
                val track = item as Track
                PlaylistTrackTuple(track.id, track.album.id, track.timestamp)
            }
            Playlist(playlistHeader, miidList, tracks)
        }
    }
}
