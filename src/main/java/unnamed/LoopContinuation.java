/*
 * Holds the state of a suspended LoopingWorker.loop call. On resume, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters loop with zero for both long arguments and this
 * continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long elapsed;
    public Object result;
    public int label;
    public final LoopingWorker owner;

    public LoopContinuation(LoopingWorker owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object paramObject) {
        this.result = paramObject;
        this.label |= 0x80000000;
        return this.owner.loop(0L, 0L, this);
    }
}
