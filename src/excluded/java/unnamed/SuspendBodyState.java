/*
 * Continuation object that keeps the state of a suspended call into DataHolder2.load between
 * resumptions. On resume it stores the incoming value, sets the top bit of index, and calls load
 * again with a null first argument and itself.
 */
package unnamed;

public final class SuspendBodyState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int index;
    public DataRequest fetcher;
    public final DataHolder2 holder;

    public SuspendBodyState(final DataHolder2 holder, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        Object response;
        this.value = value;
        // Sets the sign bit and leaves the lower bits of index as they were.
        this.index |= Integer.MIN_VALUE;
        response = holder.load(null, this);
        return response;
    }
}
