/*
 * Serves as the resumable continuation for AsyncLoader.load. Resuming stores the result, flags the
 * label and calls load again with this object, so load can carry on from its saved state.
 */
package unnamed;

public final class ContinuationWrapper4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AsyncLoader loaderRef;
    public LoadState stateRef;
    public Object result;
    public int label;

    public ContinuationWrapper4(AsyncLoader currentIn, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = currentIn;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention that marks this call as
        // a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AsyncLoader.load(this.owner, null, this);
    }
    public final AsyncLoader owner;
}
