/*
 * Suspension state for BatchProcessor.process. It keeps an index, an iterator, two lists and the
 * current BatchItem across suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendCallState3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public int resumeFlags;
    public BatchItem batchItem;
    public Iterator iterator;
    public List list;
    public List secondList;
    public Object result;

    public SuspendCallState3(BatchProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final BatchProcessor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume; process then runs again with this object as its
        // continuation.
        this.resumeFlags |= 0x80000000;
        return owner.process(null, this);
    }
}
