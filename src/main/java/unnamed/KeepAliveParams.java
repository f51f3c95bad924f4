/*
 * Mutable pair of ints with field-by-field equality and a hash consistent with it.
 */
package unnamed;

public final class KeepAliveParams {
    /**
     * Both public fields feed equals and hashCode. Changing one while the object is a hash set
     * element or map key makes it unfindable there.
     */
    public int timeSeconds;
    public int timeoutSeconds;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeepAliveParams)) return false;
        KeepAliveParams o = (KeepAliveParams) other;
        if (this.timeSeconds != o.timeSeconds) return false;
        if (this.timeoutSeconds != o.timeoutSeconds) return false;
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme: timeSeconds 10 and timeoutSeconds 5 give 10 * 31 + 5 =
        // 315.
        int result = Integer.hashCode(this.timeSeconds);
        result = result * 31 + Integer.hashCode(this.timeoutSeconds);
        return result;
    }

    public final String toString() {
        return StringFormat.begin(this.timeSeconds, "KeepAliveParams(timeSeconds=", ", timeoutSeconds=", ")", this.timeoutSeconds).toString();
    }
}
