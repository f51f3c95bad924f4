/*
 * Continuation for Environment4.fetchPlaylist. L$0 to L$2 keep that call's values across
 * suspension and label tracks the resume point. invokeSuspend stores the result, sets label's sign
 * bit and re-enters fetchPlaylist with this continuation.
 */
package unnamed;

import ru.yandex.music.data.playlist.Playlist;
import ru.yandex.music.data.playlist.PlaylistId;

public final class PlaylistSuspendContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlaylistSource L$0;
    public PlaylistId L$1;
    public Playlist L$2;
    public Object result;
    public int label;
    public final Environment4 this$0;

    public PlaylistSuspendContinuation(Environment4 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlaylist(null, null, this);
    }
}
