/*
 * Wraps one interval as a value: equals and hashCode delegate to it, and toString prints it under
 * the StickyWithPrimaryRetry label. equals and hashCode call methods on the interval, so they need
 * it to be non-null.
 */
package unnamed;

public final class StickyRetryInterval implements ReadabilityProvider {
    public Interval interval;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StickyRetryInterval && this.interval.equals(((StickyRetryInterval) other).interval);
    }

    @Override
    public final int hashCode() {
        return this.interval.hashCode();
    }

    @Override
    public final String toString() {
        return "StickyWithPrimaryRetry(interval=" + this.interval + ")";
    }
}
