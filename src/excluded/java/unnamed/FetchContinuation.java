/*
 * Coroutine continuation for Environment4.process: its fields carry that function's lists,
 * iterators and counters between resumptions, and resuming calls process again with this
 * continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;

    public FetchSource source;
    public FetchTarget target;
    public FetchSink sink;
    public String fileName;
    public List items;
    public List pending;
    public ArrayList buffer;
    public Iterator iterator;
    public Iterator nextIterator;
    public int offset;
    public int count;
    public int length;
    public int index;
    public final Environment4 owner;

    public FetchContinuation(Environment4 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before process is re-entered with null arguments, so process gets the
        // stored result and flags instead of fresh arguments.
        flags |= Integer.MIN_VALUE;
        return owner.process(null, null, null, null, this);
    }
}
