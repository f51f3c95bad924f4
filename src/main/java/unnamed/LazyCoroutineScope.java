package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LazyCoroutineScope implements Releasable, CoroutineScopeOwner {
    public LazyValue contextLazy;

    /**
     * Cancels the coroutine context held by contextLazy.
     */
    @Override
    public final void release() {
        ContinuationChecks.cancel(getCoroutineContext());
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }
}
