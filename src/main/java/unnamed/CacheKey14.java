package unnamed;

import kotlin.reflect.KClass;

/** The key and the request class that a HandlerRegistry result is cached under. */
public final class CacheKey14 {
    public final RequestKey2 key;
    public final KClass type;

    public CacheKey14(RequestKey2 key, KClass type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CacheKey14 && key.equals(((CacheKey14) obj).key)
                && type.equals(((CacheKey14) obj).type));
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31 + type.hashCode();
    }
}
