/*
 * Serializable value holding a show count and its last reset time, with equals, hashCode and
 * toString built from both fields. The no-argument constructor leaves both at zero.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class ShowCounter {
    public static final ShowCounterCompanion Companion = new ShowCounterCompanion();
    /**
     * Both fields are public and mutable, so changing them while an instance sits in a hash-based
     * collection changes its hash.
     */
    public int count;
    public long lastResetTime;

    public ShowCounter(int count, long lastResetTime) {
        this.count = count;
        this.lastResetTime = lastResetTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowCounter)) {
            return false;
        }
        ShowCounter other = (ShowCounter) o;
        if (count != other.count) {
            return false;
        }
        return lastResetTime == other.lastResetTime;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the count's hash plus the time's hash: a count of 2 with a time of
        // 5 gives 67.
        int result = Integer.hashCode(count) * 31;
        return Long.hashCode(lastResetTime) + result;
    }

    @Override
    public final String toString() {
        return "ShowCounter(count=" + count + ", lastResetTime=" + lastResetTime + ")";
    }

    public ShowCounter() {}
}
