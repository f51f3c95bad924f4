package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope over one context, as CoroutineScope(context) makes it: the scope's context is
 * the one it was made with.
 */
public class CoroutineScope5 implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScope5(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
