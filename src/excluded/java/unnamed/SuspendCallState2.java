/*
 * Continuation object for TimedTask.await that keeps the resumed result, a timestamp and a label
 * between suspensions.
 */
package unnamed;

public final class SuspendCallState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TimedTask owner;
    public Object result;

    public long timestamp;
    public int label;

    public SuspendCallState2(TimedTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters await with this object, which holds the
        // result.
        label |= 0x80000000;
        return this.owner.await(this);
    }
}
