package unnamed;

/**
 * The two ends an indicator item is blended between: from, the selected page's shape, and to, the
 * shape of the other pages. Both are of the same kind.
 */
public final class PagerRange {
    public final PagerValue from;
    public final PagerValue to;

    public PagerRange(PagerValue from, PagerValue to) {
        this.from = from;
        this.to = to;
    }
}
