/*
 * Holds the suspended state of a Flow.collect call and re-enters collect on that flow when the
 * coroutine resumes.
 */
package unnamed;

public final class CollectContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final kotlinx.coroutines.flow.Flow flow;

    public CollectContinuation12(kotlinx.coroutines.flow.Flow source, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, the usual coroutine marker that this is a resumption and not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
