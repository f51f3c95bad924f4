/*
 * Resumes a suspended ListenerBinder2.bind. invokeSuspend stores the resumed value, sets the top
 * bit of label, and re-enters bind with null arguments and this continuation, whose label and
 * result carry its progress.
 */
package unnamed;

public final class ResumableContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ListenerBinder2 owner;
    public int label;
    public Object result;

    public ResumableContinuation5(ListenerBinder2 listenerBinder2, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = listenerBinder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bind(null, null, null, this);
    }
}
