/*
 * Continuation frame for MultiHolder2.consumePendingFlag. On resumption it stores the result, sets
 * the sign bit of label, and calls consumePendingFlag again with itself.
 */
package unnamed;

public final class ResumeContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiHolder2 this$0;

    public ResumeContinuation10(final MultiHolder2 multiHolder, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = multiHolder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit follows the Kotlin coroutine convention of marking the frame as resumed, so
        // the callee continues with this frame rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.consumePendingFlag(this);
    }
}
