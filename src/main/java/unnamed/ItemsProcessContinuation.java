/*
 * Continuation state for ItemsProcessor.process, holding the source collection, iterator, counters
 * and collected results that process keeps across suspensions. When resumed, it stores the result,
 * sets the label's sign bit to mark a resumption, and calls process again with a null argument and
 * this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemsProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList collected;
    public Collection source;
    public Iterator iterator;
    public int index;
    public int count;
    public List items;
    public Object result;
    public ItemsProcessor owner;
    public int label;
    public final ItemsProcessor receiver;

    public ItemsProcessContinuation(ItemsProcessor processor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.receiver = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return receiver.process(null, this);
    }
}
