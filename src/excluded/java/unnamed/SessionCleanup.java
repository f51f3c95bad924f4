/*
 * On destroy, unregisters itself from the registry, then throws a failure built from the store's
 * callbacks if any remain.
 */
package unnamed;

import java.util.Iterator;

public final class SessionCleanup implements DestroyObserver {
    public AppScope registry;
    public SessionStore store;

    @Override
    public final void onDestroy() {
        this.registry.unregister(this);
        Iterator it = this.store.callbacks.iterator();
        if (it.hasNext()) {
            throw Failures.fromIterator(it);
        }
    }
}
