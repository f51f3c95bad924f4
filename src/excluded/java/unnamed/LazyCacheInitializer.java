package unnamed;

import kotlin.jvm.functions.Function0;

// Kind 0 delegates to the owner; any other kind returns the owner's cache entry, creating it on first use.
public final class LazyCacheInitializer implements Function0 {
    public CacheOwner source;
    public final byte kind;

    public LazyCacheInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CacheOwner owner = this.source;
        // Kind 0 never touches the cache. source must be set before invoke.
        if (kind == 0) {
            return owner.createInstance();
        }
        CacheEntry entry = owner.cache;
        // The entry is created once and stored, so later calls return that same instance.
        if (entry == null) {
            entry = new CacheEntry();
            owner.cache = entry;
        }
        return entry;
    }
}
