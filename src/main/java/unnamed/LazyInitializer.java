package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Builds a lazily made value; kind says which one. Kind 16 is ResourceCache's shared instance,
 * whose two maps start empty.
 */
public final class LazyInitializer implements Function0<Object> {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 16) {
            throw new IllegalStateException("LazyInitializer kind " + this.kind);
        }
        ResourceCache cache = new ResourceCache();
        cache.primaryMap = new ConcurrentHashMap();
        cache.secondaryMap = new ConcurrentHashMap();
        return cache;
    }
}
