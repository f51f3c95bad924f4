/*
 * Continuation used to suspend and resume ItemCollector.collectAll, keeping the iterable, iterator
 * and emitter of an interrupted loop in L$0 to L$2 until it resumes.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationImpl3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterable L$0;
    public Iterator L$1;
    public Emitter L$2;
    public Object result;
    public int label;
    public final ItemCollector this$0;

    public ContinuationImpl3(ItemCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the call as a resume, so collectAll continues from label
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectAll(null, null, this);
    }
}
