/*
 * Holds the state of a suspended SuspendingWorker.process call, including a value and a
 * SpilledState kept across the suspension. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and calls process again with this continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WorkerProcessContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledValue;
    public SpilledState spilledState;
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public WorkerProcessContinuation(SuspendingWorker owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(this);
    }
}
