package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Syncs playlists as a suspending call; SyncPlaylistsContinuation resumes it with its saved state
 * (the key, the headers' iterator, the count and index, the current header).
 */
public interface PlaylistSyncer {
    Object syncPlaylists(Object key, Object headers, Continuation continuation);
}
