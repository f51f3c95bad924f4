/*
 * Resumable state for a suspending ListCollector.collect. The list, iterator, results, index and
 * result fields keep that function's locals across suspensions. invokeSuspend saves the resumed
 * value and calls collect again with this continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public Iterator iterator;
    public ArrayList results;
    public int index;
    public int label;
    public Object result;
    public final ListCollector this$0;

    public ListSuspendContinuation(ListCollector listCollector, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = listCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the usual Kotlin coroutine convention of marking a
        // resumption. collect uses it to continue from the saved label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
