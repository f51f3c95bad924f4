/*
 * Holds resumption state for ThemeCache.collectFlow. invokeSuspend stores the result and sets the
 * sign bit of label to mark a resume. It then re-enters collectFlow with this continuation and a
 * null second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function1 callback;
    public FlowState flowState;
    public Object result;
    public int label;
    public final ThemeCache owner;

    public FlowCollectorContinuation(ThemeCache themeCache, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = themeCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlow(this, null);
    }
}
