/*
 * Continuation that stores the resumed result and re-enters the owner's resume method with itself
 * as the state.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendingContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendingOwner owner;
    public int index;
    public String key;
    public Object result;
    public Collection pending;
    public Iterator iterator;
    public List keys;
    public Collection entries;
    public Map values;
    public List children;
    public Object current;
    public int position;

    public SuspendingContinuation9(SuspendingOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.index;
        // Sets the sign bit of index while keeping its low bits, so 2 becomes Integer.MIN_VALUE +
        // 2.
        this.index = i | Integer.MIN_VALUE;
        // Null goes as the first argument, and this continuation carries the saved state.
        return this.owner.resume(null, this);
    }
}
