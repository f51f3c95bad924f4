/*
 * Forwards its coroutine context to the wrapped scope, which must be assigned before the first
 * call, or the lookup throws a NullPointerException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements kotlinx.coroutines.CoroutineScope {

    public kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
