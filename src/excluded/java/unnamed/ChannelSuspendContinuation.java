/*
 * Keeps the progress of ChannelHandler.process across a suspension: the public fields hold saved
 * values, and invokeSuspend records the resumed result, flags it, then calls process again with a
 * null first argument and this continuation.
 */
package unnamed;

public final class ChannelSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChannelHandler channel;
    public StageInfo stage;
    public ChannelHandler owner;
    public ActionState actionState;
    public Object result;
    public int resultFlags;

    public ChannelSuspendContinuation(ChannelHandler channel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed before re-entering the suspend call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.channel.process(null, this);
    }
}
