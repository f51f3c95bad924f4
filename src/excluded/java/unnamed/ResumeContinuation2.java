/*
 * Continuation for the suspending runWithFallback call on MixedTaskHolder. Across suspensions it
 * keeps the receiver, the label, the last result, and saved locals: two steps and an owner.
 */
package unnamed;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MixedTaskHolder receiver;
    public int label;
    public Object result;
    public TaskStep first;
    public TaskStep second;
    public TaskOwner owner;

    public ResumeContinuation2(
            final MixedTaskHolder eventHandle,
            final kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    ) {
        super(continuation);
        this.receiver = eventHandle;
    }

    @Override
    public final Object invokeSuspend(
            final Object data
    ) {
        this.result = data;
        // Setting the sign bit of label flags a resume, by the Kotlin coroutine convention, so the
        // re-entered call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.runWithFallback(
                null,
                null,
                null,
                this
        );
    }
}
