/*
 * Continuation for SuspendingLoader.load, with the parent fixed at construction. On resume it
 * stores the result, sets the sign bit of resumeFlags and re-enters the parent's load with itself.
 */
package unnamed;

public final class DelegatingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingLoader parent;
    public LoaderSink collector;
    public LoaderState state;
    public Object result;
    public int resumeFlags;

    public DelegatingContinuation2(SuspendingLoader parent, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags = resumeFlags | Integer.MIN_VALUE;
        return parent.load(null, this);
    }
}
