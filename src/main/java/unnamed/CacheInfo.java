package unnamed;

/**
 * When a cached track was last used (its lastUseTimestamp); equal when the times are.
 */
public final class CacheInfo {
    public final long value;

    public CacheInfo(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheInfo && ((CacheInfo) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "CacheInfo(value=" + value + ")";
    }
}
