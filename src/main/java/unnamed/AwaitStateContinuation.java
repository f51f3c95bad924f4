/*
 * Kotlin continuation object for a suspend call to StateAwaiter.awaitState, holding the result
 * delivered on resumption, the flags and a RecognitionCallback.
 */
package unnamed;

public final class AwaitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateAwaiter owner;
    public Object result;
    public int flags;
    public RecognitionCallback holder;

    public AwaitStateContinuation(final StateAwaiter owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Re-enters awaitState with this object as its continuation.
        return this.owner.awaitState(this);
    }
}
