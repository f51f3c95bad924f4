/*
 * Holds the paused state of a suspend call to CoroutineBridge.submitFlush. When resumed, it stores
 * the incoming value, sets the top label bit and calls submitFlush again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineBridgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoroutineBridge outer;
    public int labelBits;
    public Object result;

    public CoroutineBridgeContinuation(CoroutineBridge coroutineBridge, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = coroutineBridge;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        // Only the top bit is set here; the lower bits keep whatever state submitFlush last wrote.
        this.labelBits |= (int) 0x80000000;
        Object executionResult = this.outer.submitFlush(this);
        // A second suspension passes the marker straight up; any other value is wrapped through
        // ResultHolder.wrap.
        if (executionResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executionResult;
        }
        return ResultHolder.wrap(executionResult);
    }
}
