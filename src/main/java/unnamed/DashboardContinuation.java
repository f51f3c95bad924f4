/*
 * Continuation for a suspending Collector.collect call. On resume it stores the result, sets the
 * high bit of state, and calls collect again with itself. The remaining fields hold loop position
 * and collections across suspension points.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DashboardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Collector source;

    public Object result;

    public int state;

    public DashboardContinuation(Collector source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, as distinct from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return source.collect(null, null, this);
    }

    public List items;
    public Collector collector;
    public Collection values;
    public int offset;
    public Iterator iterator;
    public int size;
    public int remaining;
    public int position;
    public int stage;
}
