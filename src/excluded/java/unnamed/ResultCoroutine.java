package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ResultCoroutine extends ContinuationBase {
    public ResultCoroutine(Continuation2 completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown. Any other result is returned unchanged.
        ResultUtils.throwIfFailure(result);
        return result;
    }
}
