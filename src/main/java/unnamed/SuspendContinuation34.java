/*
 * Continuation for owner.resume: on resumption it stores the result, sets the sign bit of label
 * while keeping its low bits, and calls owner.resume again with itself and a null first argument.
 */
package unnamed;

public final class SuspendContinuation34 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int[] buffer;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation34(SuspendOwner suspendOwner, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
