/*
 * Coroutine continuation for TrackLoader.load: it stores the value it is resumed with and
 * re-enters load with itself, so load can continue from its saved state.
 */
package unnamed;

import ru.yandex.music.data.audio.Track;

public final class TrackLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Track track;
    public Object result;
    public int state;
    public final TrackLoader owner;

    public TrackLoadContinuation(TrackLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks the call as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
