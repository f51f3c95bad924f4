package unnamed;

/**
 * A closed range of dp values: both ends belong to it.
 */
public final class FloatRange {
    public final FloatHolder start;
    public final FloatHolder endInclusive;

    public FloatRange(FloatHolder start, FloatHolder endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(FloatHolder value) {
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0;
    }
}
