/*
 * Continuation that resumes CoroutineCalls.runSuspending: it stores the result, sets the sign bit
 * of label and re-enters the call with itself. It returns the suspension marker unchanged, or else
 * the value boxed by ResultHolder.box.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object g = CoroutineCalls.runSuspending(null, this);
        if (g == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return g;
        }
        return ResultHolder.box(g);
    }
}
