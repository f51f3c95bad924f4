/*
 * Mutable holder for a pair of long values; no ordering between the start and the end is enforced.
 */
package unnamed;

public final class LongRange2 {

    public long rangeStart;
    public long rangeEnd;
}
