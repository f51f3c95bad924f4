/*
 * Holds the suspended state of AnalyticsContext.emit, including an iterator and an index, and
 * re-enters emit when the coroutine resumes.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;

    public final AnalyticsContext analyticsContext;

    public IteratorContinuation(AnalyticsContext analyticsContext, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.analyticsContext = analyticsContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation after the top bit has been set on label.
        return this.analyticsContext.emit(null, this);
    }
}
