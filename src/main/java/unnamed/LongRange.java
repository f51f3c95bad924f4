/*
 * Holds two long bounds, start and end, with no order between them enforced.
 */
package unnamed;

public final class LongRange extends ItemLookup2 {
    public final long start;
    public final long end;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
