/*
 * Holds a lazily created cache store tied to a lifecycle. The constructor registers the object
 * with the host, and onDestroy clears the store's entries only if the lazy value was ever created,
 * so destruction never builds the store.
 */
package unnamed;

import kotlin.Lazy;

public final class ScopedCache implements DestroyListener {

    public final ComponentLambdaFactory provider;
    public Lazy cacheLazy;
    public boolean initialized;
    public boolean destroyed;
    public ResumableList primaryCache;
    public ResumableList secondaryCache;
    public ResumableList tertiaryCache;

    public ScopedCache(ComponentLambdaFactory provider, LifecycleHost lifecycle) {
        ActionFunction3 cacheFactory = new ActionFunction3((byte) 3);
        cacheFactory.owner = this;
        Logger6.trace();
        // Thread-safety mode NONE means the lazy uses no locking.
        this.cacheLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, cacheFactory);
        this.primaryCache = new ResumableList();
        this.secondaryCache = new ResumableList();
        this.tertiaryCache = new ResumableList();
        this.provider = provider;
        lifecycle.register(this);
    }

    /**
     * Forwards to the WebViewHolder obtained from the provider on each call.
     */
    public final void refresh() {
        ((WebViewHolder) this.provider.get()).refresh();
    }

    @Override
    public final void onDestroy() {
        Lazy lazy = this.cacheLazy;
        if (lazy.isInitialized()) {
            ((CacheStore) lazy.getValue()).entries.clear();
        }
    }
}
