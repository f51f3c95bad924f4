/*
 * Coroutine continuation for TimedTaskRunner.execute: its fields keep the local values that
 * execute needs across a suspension. On resume it stores the result, marks label, and re-enters
 * execute with this continuation in place of real arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedTaskExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long startTime;
    public Function0 block;
    public FlowHandle flow;
    public Object result;
    public int label;
    public final TimedTaskRunner owner;

    public TimedTaskExecuteContinuation(TimedTaskRunner timedTaskRunner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = timedTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells execute that it is resuming, so it reads its state from this
        // object rather than creating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
