/*
 * Mutable pair of long start and end values, both zero initially.
 */
package unnamed;

public final class TimeRange2 {
    public long start;
    public long end;
}
