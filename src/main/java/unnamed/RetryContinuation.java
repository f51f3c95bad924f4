/*
 * Continuation state used by QuarkManager.startSession. On resume it stores the result, sets the
 * top bit of flags and calls startSession again, passing itself. That call's return value, which
 * may be the suspended marker, is handed back to the coroutine machinery.
 */
package unnamed;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int flags;
    public final QuarkManager owner;
    public Object result;
    /**
     * Nothing in this class reads or writes delegate.
     */
    public QuarkManager delegate;

    public RetryContinuation(QuarkManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        int mask = Integer.MIN_VALUE;
        // OR-ing with Integer.MIN_VALUE sets only bit 31. For example, flags 2 becomes 0x80000002.
        flags |= mask;
        return owner.startSession(this);
    }
}
