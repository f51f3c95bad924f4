/*
 * Holds the resumption state of a suspended EmittingCollector.emit call. On resume, invokeSuspend
 * stores the result, sets the sign bit of ownerId and calls emit again with a null value and this
 * continuation, so emit can tell a resumption from a fresh call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmitContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int ownerId;

    public final EmittingCollector collector;

    public EmitContinuation22(EmittingCollector collector, kotlin.coroutines.Continuation paramContinuation) {
        super(paramContinuation);
        this.collector = collector;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.ownerId |= 0x80000000;

        return this.collector.emit(null, this);
    }
}
