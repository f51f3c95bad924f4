/*
 * Continuation for TimedLoader.load. On resume it stores the result, sets the top bit of
 * suspendState, and calls load again with zero for both longs and itself.
 */
package unnamed;

public final class TimedLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public long timestamp;
    public int suspendState;
    public final TimedLoader owner;

    public TimedLoadContinuation(TimedLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return owner.load(0L, 0L, this);
    }
}
