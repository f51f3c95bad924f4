/*
 * Continuation for a suspending SuspendOwner.execute call. It keeps the resume result, the saved
 * values and a state label that execute reads to continue where it stopped.
 */
package unnamed;

public final class SuspendResultContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public CameraCallbackTask2 savedContinuation;
    public Object savedFirstValue;
    public Object savedSecondValue;
    public int label;

    public SuspendResultContinuation3(final SuspendOwner owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that tells execute it is
        // resuming. The null arguments are then ignored in favour of the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
