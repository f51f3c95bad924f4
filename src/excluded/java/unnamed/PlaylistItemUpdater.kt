/*
 * Resolves a local id from the playlist's owner id and kind. If none is found it returns
 * EmptyResult.value; otherwise it passes that id as a one-item list, with the modification source,
 * to the change handler and returns its result.
 */
package unnamed

import com.yandex.music.databases.main.MainDatabase
import ru.yandex.music.data.playlist.PlaylistId

internal class PlaylistItemUpdater(
    private val database: MainDatabase,
    private val nowPlayingTrackProvider: PlaylistIdResolver,
    private val playlistId: PlaylistId,
    private val playbackQueueModifier: PlaylistChangeHandler,
    private val modificationSource: String,
) : suspend () -> Any?
{
    override suspend fun invoke(): Any?
    {
        val localId = nowPlayingTrackProvider.resolve(this.playlistId.ownerId, this.playlistId.kind) ?: return EmptyResult.value
        return playbackQueueModifier.apply(modificationSource, listOf(localId))
    }
}
