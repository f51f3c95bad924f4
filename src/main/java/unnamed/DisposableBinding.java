/*
 * Keeps a parent and a storage key and registers with an AppScope when built. release() clears
 * both references, while onDestroy leaves them in place.
 */
package unnamed;

public final class DisposableBinding implements AppScopeObserver, Releasable {
    public TabProviderHolder parent;
    public ActionHolder3 storageKey;

    public DisposableBinding(TabProviderHolder parent, AppScope storage, ActionHolder3 storageKey) {
        this.parent = parent;
        this.storageKey = storageKey;
        // Registers itself during construction. release() later drops both references; onDestroy()
        // does nothing.
        storage.register(this);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void release() {
        this.parent = null;
        this.storageKey = null;
    }
}
