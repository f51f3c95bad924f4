/*
 * Immutable key that pairs a string with a flag. Two keys are equal only when both parts match,
 * and the hash combines both parts, so equal keys hash alike. The string must not be null.
 */
package unnamed;

public final class CacheKey {
    public final String key;
    public final boolean flag;

    public CacheKey(String str, boolean z) {
        this.key = str;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CacheKey) && this.key.equals(((CacheKey) obj).key) && ((CacheKey) obj).flag == this.flag;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.flag) + (this.key.hashCode() * 31);
    }
}
