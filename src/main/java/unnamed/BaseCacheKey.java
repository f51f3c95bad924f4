package unnamed;

import java.util.Objects;

/**
 * The key of a cached resource: the string it is stored under, with its type, the number of
 * entries kept and whether a check digit is used. Two keys are equal when they are of one class and
 * have the same string.
 */
public class BaseCacheKey {
    public String key;
    public final boolean useCheckDigit;
    public final int type;
    public final int maxEntries;

    public BaseCacheKey() {
        this(null, false, 0, 0);
    }

    public BaseCacheKey(String key, boolean useCheckDigit, int type, int maxEntries) {
        this.key = key;
        this.useCheckDigit = useCheckDigit;
        this.type = type;
        this.maxEntries = maxEntries;
    }

    /** The key's label: the string it is stored under, unless the kind of key has another. */
    public String getLabel() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(key, ((BaseCacheKey) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
