/*
 * Continuation state for a suspending withTrackerLock call on the tracker. Each resume stores the
 * result, sets the sign bit of label to mark a resumption, and re-enters withTrackerLock with a
 * null first argument and itself.
 */
package unnamed;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TableInvalidationTracker2 tracker;
    public Object result;
    public int label;

    public DelegatingContinuation(TableInvalidationTracker2 tableInvalidationTracker, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.tracker = tableInvalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.withTrackerLock(null, this);
    }
}
