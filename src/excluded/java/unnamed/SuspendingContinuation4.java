/*
 * Coroutine continuation that re-enters SerializerPair.resume, keeping the resumed value in its
 * own fields.
 */
package unnamed;

public final class SuspendingContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SerializerPair owner;

    public int label;

    public Object result;
    public SuspendState state;

    public SuspendingContinuation4(SerializerPair serializerPair, kotlin.coroutines.jvm.internal.ContinuationImpl bookmarkSuspendingContinuation) {
        super(bookmarkSuspendingContinuation);
        this.owner = serializerPair;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption for resume, which receives
        // this continuation back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
