/*
 * Keeps BlockLoader.load's state between suspensions: the store, the current item, metadata, list,
 * iterator and loaded block, plus the label and the last result. invokeSuspend stores the result
 * and re-enters load with this object, which then continues from the saved fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BlockLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BlockStore store;
    public Object item;
    public BlockMetadata metadata;
    public List list;
    public Iterator iterator;
    public LoadedBlock block;
    public Object result;
    public int label;
    public final BlockLoader owner;

    public BlockLoadContinuation(BlockLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because load, seeing the flagged label, takes its state from
        // this continuation.
        return this.owner.load(null, null, this);
    }
}
