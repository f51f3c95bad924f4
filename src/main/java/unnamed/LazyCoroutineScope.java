/*
 * A coroutine scope whose context is created lazily on first use. release cancels the job in that
 * context, which creates the context if it was never used.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class LazyCoroutineScope implements Releasable, CoroutineScopeOwner {
    public LazyValue contextLazy;

    @Override
    public final void release() {
        JobKt.cancel(getCoroutineContext(), null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }
}
