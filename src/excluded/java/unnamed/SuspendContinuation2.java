/*
 * Keeps the state of SuspendingTask.execute across suspensions and re-enters execute with itself
 * when resumed.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Serializable serializableState;
    public HashMap cache;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation2(SuspendingTask task, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention for marking a resumption,
        // after storing the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
