/*
 * Coroutine frame for ItemsLoader.load, keeping the items list, last result and resume label
 * between suspensions.
 */
package unnamed;

import java.util.List;

public final class ItemsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ItemsLoader owner;

    public List items;

    public Object result;

    public int label;

    public ItemsLoadContinuation(ItemsLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load it is resuming this frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
