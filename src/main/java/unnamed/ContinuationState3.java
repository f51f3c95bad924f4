/*
 * Resumption state for a suspending call into owner.run. label holds the state number, and scratch
 * and result carry values across suspension. invokeSuspend stores the result, sets label's top bit
 * and calls run again with this continuation.
 */
package unnamed;

// Kotlin suspending coroutine state machine
public final class ContinuationState3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendSource owner;

    public int label;

    public PendingValue scratch;

    public Object result;

    public ContinuationState3(SuspendSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.run(null, this);
    }
}
