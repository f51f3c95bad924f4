/*
 * Flow that wraps each collector in a PlaybackCommandHandler and collects upstream into it. The
 * mode byte only sets the handler's own byte: 0 for mode 0, and 1 for any other value. The public
 * fields upstream and transform must be assigned before collect runs.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ModeCollector implements Flow2 {

    public final byte mode;

    public ModeCollector(byte mode) {
        this.mode = mode;
    }

    public FilteringFlow upstream;
    public Environment4 transform;

    @Override
    public Object collect(FlowCollector2 collector, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                PlaybackCommandHandler playbackHandler = new PlaybackCommandHandler((byte) 0);
                playbackHandler.downstream = collector;
                playbackHandler.context = this.transform;
                Logger6.log();

                Object result = this.upstream.collect(playbackHandler, continuation);

                // A suspended upstream returns COROUTINE_SUSPENDED unchanged, so the caller
                // suspends too. Any other result completes with Unit.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                PlaybackCommandHandler playbackHandler1 = new PlaybackCommandHandler((byte) 1);
                playbackHandler1.downstream = collector;
                playbackHandler1.context = this.transform;
                Logger6.log();

                Object result1 = this.upstream.collect(playbackHandler1, continuation);

                return result1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
        }
    }
}
