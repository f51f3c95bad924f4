/*
 * Continuation for IterationJob.process, keeping the iterator, the state and the resume label
 * across a suspension.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final IterationJob owner;
    public Iterator iterator;
    public ErrorSource2 state;


    public SuspendContinuation14(IterationJob owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, the Kotlin convention by which a suspend
        // function tells a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
