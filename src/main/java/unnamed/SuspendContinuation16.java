/*
 * Holds continuation state for a suspend call in SuspendOwner, with fields for a buffer, several
 * lists and a type name. invokeSuspend stores the incoming result in the field named continuation,
 * sets the top bit of label, and re-enters owner.resume with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOwner owner;
    public Object continuation;
    public ArrayList buffer;
    public String typeName;
    public List items;
    public int label;
    public List fallbackItems;
    public List resultItems;

    public SuspendContinuation16(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuation = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
