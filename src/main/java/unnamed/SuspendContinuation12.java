/*
 * Continuation for ProviderConfig.collectAll: on resume it stores the result, sets the high bit of
 * label and calls collectAll again with itself.
 */
package unnamed;

import java.util.Collection;

public final class SuspendContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Collection collection;

    public int label;

    public Object result;

    public final ProviderConfig owner;

    /**
     * The caller's continuation goes to super, which keeps it as the one to resume once collectAll
     * completes.
     */
    public SuspendContinuation12(ProviderConfig owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Marks the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;

        return this.owner.collectAll(null, this);
    }
}
