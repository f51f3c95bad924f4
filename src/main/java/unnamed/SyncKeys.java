/*
 * Value pair of two long keys with equality and hashing over both fields.
 */
package unnamed;

public final class SyncKeys {
    public final long oldKey;
    public final long newKey;

    public SyncKeys(long oldKey, long newKey) {
        this.oldKey = oldKey;
        this.newKey = newKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncKeys)) {
            return false;
        }
        SyncKeys that = (SyncKeys) other;
        if (this.oldKey != that.oldKey) {
            return false;
        }
        return this.newKey == that.newKey;
    }

    @Override
    public final int hashCode() {
        // Combines the keys as 31 * hash(oldKey) + hash(newKey). For small non-negative longs
        // Long.hashCode returns the value itself, so oldKey 1 and newKey 2 hash to 31 + 2 = 33.
        int hash = Long.hashCode(this.oldKey);
        int result = hash * 31;
        return Long.hashCode(this.newKey) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder(this.oldKey, "SyncKeys(oldKey=", ", newKey=");
        return TextJoin.appendAndFinish(this.newKey, ")", sb);
    }
}
