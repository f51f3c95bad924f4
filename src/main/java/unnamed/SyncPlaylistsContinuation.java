package unnamed;

import java.util.Iterator;

import ru.yandex.music.data.playlist.PlaylistHeader;

/**
 * Keeps syncPlaylists' locals across suspension: key, iterator, count, index and the current
 * header.
 */
public final class SyncPlaylistsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Iterator iterator;
    public int count;
    public int index;
    public final PlaylistSyncer owner;
    public PlaylistHeader playlistHeader;
    public Object result;
    public int label;

    public SyncPlaylistsContinuation(PlaylistSyncer playlistSyncer, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = playlistSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so syncPlaylists continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPlaylists(null, null, this);
    }
}
