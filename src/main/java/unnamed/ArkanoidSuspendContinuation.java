/*
 * Resumes a suspended call of SuspendingSource: invokeSuspend saves the result and re-enters
 * owner.call with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.annotation.Nullable;

public final class ArkanoidSuspendContinuation extends ContinuationImpl {
    public Object result;

    public final SuspendingSource owner;
    public int label;

    public Object firstArg;
    public SuspendTarget pendingArg;

    public ArkanoidSuspendContinuation(final SuspendingSource source, final ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@Nullable final Object result) {
        this.result = result;
        // Setting the sign bit of label lets the re-entered call tell a resumption apart from a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
