/*
 * Resumes a suspended ExperimentsCoordinator.parseTemplates call: invokeSuspend stores the resumed
 * value in result, flags label, then re-enters parseTemplates with this continuation and returns
 * whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ExperimentsCoordinator coordinator;

    public SuspendContinuation8(ExperimentsCoordinator experimentsCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.coordinator = experimentsCoordinator;
    }

    /**
     * Holds the value passed to the latest resume, set before parseTemplates is re-entered.
     */
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as resumed. parseTemplates is re-entered with
        // false.
        this.label |= Integer.MIN_VALUE;
        Object parseTemplates = this.coordinator.parseTemplates(false, this);
        return parseTemplates;
    }
}
