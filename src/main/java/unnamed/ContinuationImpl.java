/*
 * Holds the suspended state of SuspendingLoader.load. items, collected and startTime survive
 * suspension as fields, and label tracks the resume point. invokeSuspend re-enters load with this
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public ArrayList collected;
    public long startTime;
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public ContinuationImpl(SuspendingLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load it is being resumed through this continuation, not
        // started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
