package unnamed;

import kotlin.reflect.KClass;

/** The key and the request class that a HandlerRegistry result is cached under. */
public final class HandlerCacheKey {
    public final RequestKey2 key;
    public final KClass type;

    public HandlerCacheKey(RequestKey2 key, KClass type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HandlerCacheKey && key.equals(((HandlerCacheKey) obj).key)
                && type.equals(((HandlerCacheKey) obj).type));
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31 + type.hashCode();
    }
}
