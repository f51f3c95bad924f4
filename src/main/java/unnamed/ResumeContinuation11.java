/*
 * Continuation that carries savedText, savedItem and resultLabel for owner across a suspension. On
 * resume, invokeSuspend stores the value and sets the sign bit of resultLabel. It then calls
 * owner.resumeWith again, passing null for the other arguments and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedText;
    public SuspendedItem savedItem;
    public Object result;
    public int resultLabel;
    public final SuspendOwner owner;

    public ResumeContinuation11(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, null, null, this);
    }
}
