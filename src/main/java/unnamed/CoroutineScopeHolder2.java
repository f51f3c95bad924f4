/*
 * A coroutine scope whose context comes from contextHolder; destroy cancels the scope with no
 * cause, ending the coroutines launched in it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder2 implements Destroyable, kotlinx.coroutines.CoroutineScope {
    public CoroutineScope5 contextHolder;

    @Override
    public final void destroy() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return contextHolder.context;
    }
}
