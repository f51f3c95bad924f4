/*
 * Continuation that stores the resumed result and calls back into its owner's runSuspend, carrying
 * the iterator and tag across the suspension.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendHost owner;
    public int label;
    public Iterator iterator;
    public String tag;
    public Object result;

    public SuspendContinuation7(SuspendHost suspendHost, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is ORed into label before re-entering runSuspend with this continuation.
        label |= Integer.MIN_VALUE;
        return owner.runSuspend(null, this);
    }
}
