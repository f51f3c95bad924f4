/*
 * Continuation for a playlist-loading coroutine in PlaylistOperations. Its L$ and I$ fields hold
 * state for the owner between suspensions. Each resume stores the result, sets the top bit of
 * labelBits, and calls the owner's run again with null arguments and this continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import ru.yandex.music.data.playlist.PlaylistHeader;
import ru.yandex.music.data.playlist.PlaylistId;

public final class PlaylistLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String L$0;
    public PlaylistEntry L$1;
    public Collection L$2;
    public Iterator L$3;
    public PlaylistHeader L$4;
    public PlaylistId L$5;
    public Object L$6;
    public Collection L$7;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int labelBits;
    public final PlaylistOperations owner;

    public PlaylistLoadContinuation(PlaylistOperations owner, kotlin.coroutines.jvm.internal.ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;
        this.labelBits |= 0x80000000;
        return this.owner.run(null, null, this);
    }

}
