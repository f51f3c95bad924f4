/*
 * Keeps the iterator, index and label for IteratingWorker.processAll across suspensions. On resume
 * it stores the result, sets the top bit of label and calls processAll again with this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public Iterator iterator;
    public final IteratingWorker owner;
    public Object result;
    public int label;

    public IteratorContinuation2(IteratingWorker worker, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAll(null, this);
    }
}
