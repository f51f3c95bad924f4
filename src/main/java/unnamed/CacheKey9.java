/*
 * Value key that compares its id, start, end and the contents of its byte array, so keys with
 * equal but distinct arrays match in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey9 {
    public final int start;
    public final byte[] keyBytes;
    public final int keyId;
    public final int end;

    public CacheKey9(int keyId, int start, int end, byte[] keyBytes) {
        this.keyId = keyId;
        // keyBytes is stored as passed, so changing its contents afterwards changes the results of
        // equals and hashCode.
        this.keyBytes = keyBytes;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass;
            if (other == null || CacheKey9.class != (otherClass = other.getClass())) {
                return false;
            }

            CacheKey9 key = (CacheKey9) other;
            if (this.keyId != key.keyId || this.start != key.start || this.end != key.end || !Arrays.equals(this.keyBytes, key.keyBytes)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over keyId, the array contents, start and end. This is the
        // same set of values equals compares, so equal keys get equal hashes.
        int hash = 31 * this.keyId;
        return (31 * (31 * (hash + Arrays.hashCode(this.keyBytes)) + this.start) + this.end);
    }
}
