/*
 * Resolves a resource id by name through a process-wide cache: resolveId uses getResourceName as
 * the key and reuses the id stored in IdCache.cache. On a miss it asks a FactorySupplier built
 * once per resolver over this object, then stores the answer for later calls.
 */
package unnamed;

import java.util.HashMap;

public final class CachedIdResolver extends IdResolver {
    public FactorySupplier lazyIdProvider;

    public CachedIdResolver(ResourceSource resourceSource, String defPackage, String type, int r) {
        super(resourceSource, defPackage, type, r);
    }

    public final int resolveId() {
        // Ensure Telemetry instance is initialized before resolving ID
        Telemetry.INSTANCE.ensureInitialized();

        String key = this.getResourceName();

        FactorySupplier lazyProvider = this.lazyIdProvider;
        if (lazyProvider == null) {
            lazyProvider = new FactorySupplier((byte) 9, this);
            this.lazyIdProvider = lazyProvider;
        }

        HashMap cache = IdCache.cache;
        int id;

        // The shared lock is held while the supplier runs, so any other resolver waits until a
        // missing id has been computed.
        synchronized(cache) {
            Integer cachedId = (Integer) cache.get(key);
            if (cachedId == null) {
                cachedId = (Integer) lazyProvider.get();
            }

            cache.put(key, cachedId);
            id = cachedId;
        }

        return id;
    }
}
