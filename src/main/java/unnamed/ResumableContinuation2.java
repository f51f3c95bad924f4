/*
 * Acts as the resume frame for the owner's suspending collect call.
 */
package unnamed;

public final class ResumableContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int signBits;

    public ResumableContinuation2(ContinuationOwner continuationOwner, kotlin.coroutines.jvm.internal.ContinuationImpl frame) {
        super(frame);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as being resumed, so when collect is re-entered it
        // continues from its saved state and reads the stored result instead of starting over.
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, 0.0f, this);
    }
}
