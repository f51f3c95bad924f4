/*
 * Suspension frame for Environment4.execute: its fields keep that method's locals across
 * suspensions. On resume, invokeSuspend stores the result, marks the label, and calls execute
 * again with null arguments and this object as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class SuspendContinuation47 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemCollector collector;
    public ItemFlow flow;
    public LinkedHashSet seen;
    public Iterator iterator;
    public List pending;
    public int index;
    public Object result;
    public int label;
    public final Environment4 owner;

    public SuspendContinuation47(Environment4 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this entry as a resume through this frame rather than a fresh
        // call.
        this.label |= 0x80000000;
        return this.owner.execute(null, null, null, this);
    }
}
