package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionIgnoringCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    public ExceptionIgnoringCoroutine(kotlin.coroutines.Continuation continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, continuation2);
    }

    /**
     * Returns false for every child's exception, so a failed child does not cancel this coroutine.
     */
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
