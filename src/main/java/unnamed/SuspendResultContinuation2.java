/*
 * Holds the resumption state of ResultProducer.produce. invokeSuspend stores the incoming result,
 * sets the top bit of label so produce can tell a resume from a fresh call, then re-enters produce
 * with this continuation.
 */
package unnamed;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResultProducer owner;

    public SuspendResultContinuation2(final ResultProducer owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(this);
    }
}
