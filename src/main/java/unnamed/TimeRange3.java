/*
 * A mutable pair of long start and end values, with no check that start comes before end.
 */
package unnamed;

public final class TimeRange3 {
    public long start;
    public long end;
}
