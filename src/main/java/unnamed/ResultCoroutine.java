/*
 * Continuation that rethrows the exception of a failed Result when resumed, and otherwise returns
 * the resumed value unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class ResultCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResultCoroutine(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
