/*
 * Resumes a suspended ItemProcessor.process call: invokeSuspend stores the result, marks
 * resumeState, and calls process again with this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ItemProcessor owner;
    public Object result;
    public int resumeState;

    public final ItemProcessor receiver;

    public IteratorContinuation3(ItemProcessor receiver, kotlin.coroutines.jvm.internal.ContinuationImpl flowCollector) {
        super(flowCollector);
        this.receiver = receiver;
    }
    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the call as a resumption rather than a fresh entry.
        this.resumeState |= 0x80000000;
        return this.receiver.process(null, this);
    }
    public Iterator iterator;
}
