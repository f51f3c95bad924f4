/*
 * Continuation for ProcessTask.process that keeps the resumed result and label between
 * suspensions.
 */
package unnamed;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProcessTask owner;
    public Object result;
    public int label;

    public ProcessContinuation(ProcessTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters process with a null first argument and this
        // object.
        label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
