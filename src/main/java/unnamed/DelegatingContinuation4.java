/*
 * Resumes a suspended fetch. invokeSuspend stores the resumed value in result, sets the top bit of
 * label, and calls owner.fetch(0L, null, this) again with this continuation.
 */
package unnamed;

public final class DelegatingContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public DelegatingContinuation4(SuspendingSource delegatedProperty, kotlin.coroutines.jvm.internal.ContinuationImpl subscriber) {
        super(subscriber);
        this.owner = delegatedProperty;
    }

    @Override public final Object invokeSuspend(Object objectResult) {
        result = objectResult;
        label |= Integer.MIN_VALUE;
        return owner.fetch(0L, null, this);
    }
}
