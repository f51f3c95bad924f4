/*
 * Kotlin continuation object for a suspend call to CollectSource.collect, with fields for the
 * resumption result, the flags and one saved state value.
 */
package unnamed;

public final class CollectContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CollectSource owner;
    public Object result;
    public int flags;
    public Object state;

    public CollectContinuation17(final CollectSource owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Re-enters collect with a null first argument and this object as the continuation.
        return this.owner.collect(null, this);
    }
}
