/*
 * Mutable holder for a single long timestamp, typed as a Marker12.
 */
package unnamed;

public final class TimestampHolder implements Marker12 {
    public long timestamp;
}
