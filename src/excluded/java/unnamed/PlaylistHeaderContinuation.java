/*
 * Keeps the local values of PlaylistSyncFlow.invokeFlow across suspension. When resumed, it stores
 * the result and re-enters invokeFlow.
 */
package unnamed;

import java.util.List;

import ru.yandex.music.data.playlist.PlaylistHeader;

public final class PlaylistHeaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String deleteIconRes;
    public SyncData deleteRunnable;
    public PlaylistDiff durationDp;
    public PlaylistHeader icon;
    public List iconRes;
    public PlaylistHeader next;
    public List oldTracks;
    public Integer page;
    public Object result;
    public int label;
    public final PlaylistSyncFlow this$0;

    public PlaylistHeaderContinuation(PlaylistSyncFlow owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three null arguments are placeholders. On resumption, invokeFlow reads its state
        // from the fields of this continuation.
        return this.this$0.invokeFlow(null, null, null, this);
    }
}
