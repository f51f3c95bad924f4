package unnamed;

import ru.yandex.music.data.playlist.PlaylistId;

public final class PlaylistFetchContinuation extends ContinuationBase {
    public final PlaylistFetcher owner;
    public Object result;
    public int label;
    public PlaylistId playlistId;

    public PlaylistFetchContinuation(PlaylistFetcher owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine convention for a resumed call, so
        // loadPlaylist restores its state from this object instead of from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlaylist(null, null, this);
    }
}
