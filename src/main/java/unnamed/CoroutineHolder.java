/*
 * Exposes a coroutine context and a parent scope, extending ValueElement.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineHolder extends ValueElement {
    public CoroutineContext getCoroutineContext();

    public CoroutineHolder getParentScope();
}
