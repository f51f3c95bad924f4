package unnamed;

/**
 * Continuation of {@link ContinuationOwner#resume}: stores the result, marks the label
 * and re-enters the owner.
 */
public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Continuation3 pendingState;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResumableContinuation(ContinuationOwner coroutineSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = coroutineSource;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        this.result = objectResult;
        // Sets the top bit of label and keeps the lower bits. Example: label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
