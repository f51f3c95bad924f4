/*
 * Mutable pair of a count and a millisecond timestamp.
 */
package unnamed;

public final class TimedCount {
    public int count;
    public long timestampMillis;

}
