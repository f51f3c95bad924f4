/*
 * Continuation frame for the owner's enqueueBytes suspend function. It keeps bytes and the mutex
 * across suspension. On resume it stores the result, marks itself as resumed and calls
 * enqueueBytes again with this frame.
 */
package unnamed;

public final class EnqueueBytesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte[] bytes;
    public kotlinx.coroutines.sync.Mutex buffer;
    public final LifecycleDelegate2 owner;
    public Object value;
    public int suspendState;

    public EnqueueBytesContinuation(LifecycleDelegate2 s, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = s;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this frame as a resumption, so enqueueBytes reads its state
        // from the frame instead of the null argument.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.enqueueBytes(null, this);
    }
}
