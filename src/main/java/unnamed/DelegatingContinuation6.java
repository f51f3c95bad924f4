/*
 * Continuation that stores the resumed result and calls SuspendSource.execute again with itself.
 */
package unnamed;

public final class DelegatingContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedState savedState;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SuspendSource job;

    public DelegatingContinuation6(SuspendSource job, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.job = job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the marker Kotlin-compiled suspend functions use to tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.job.execute(null, this);
    }
}
