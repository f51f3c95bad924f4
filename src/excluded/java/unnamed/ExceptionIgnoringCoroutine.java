package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionIgnoringCoroutine extends CoroutineBase {
    public ExceptionIgnoringCoroutine(kotlin.coroutines.Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext);
    }

    /**
     * Returns false for every exception, so this coroutine never reports one as handled.
     */
    @Override
    public final boolean handleException(Throwable th) {
        return false;
    }
}
