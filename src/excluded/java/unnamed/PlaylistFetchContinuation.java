/*
 * Holds the state of PlaylistFetcher.loadPlaylist between suspensions, including playlistId and
 * label. When resumed, it saves the result, sets the sign bit of label to mark a resumption, and
 * calls loadPlaylist again with itself as the continuation.
 */
package unnamed;

import ru.yandex.music.data.playlist.PlaylistId;

public final class PlaylistFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PlaylistFetcher owner;
    public Object result;
    public int label;
    public PlaylistId playlistId;

    public PlaylistFetchContinuation(PlaylistFetcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlaylist(null, null, this);
    }
}
