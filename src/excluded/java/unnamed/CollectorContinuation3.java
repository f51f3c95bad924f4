/*
 * Continuation that resumes collectValue on the stored collector after a suspension, passing
 * itself back so the call continues from its saved state.
 */
package unnamed;

public final class CollectorContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConfigHolder32 collector;
    public int label;
    public Object result;

    public CollectorContinuation3(ConfigHolder32 configHolder32, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.collector = configHolder32;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets collectValue tell that this is a resumption of its
        // own continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectValue(null, this);
    }
}
