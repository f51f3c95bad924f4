package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypeHolder implements KeyTypeSource {
    public Function1 key;
    public CacheKey4 type;

    @Override
    public final Function1 getKey() {
        return key;
    }

    /**
     * This ignores the type field and always returns the shared converter23.
     */
    @Override
    public final Function1 getType() {
        return TypedValueConverter.converter23;
    }
}
