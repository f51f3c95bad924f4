package unnamed;

public final class RangeMarker implements Comparable {
    public final int position;
    public final int index;
    public final RangeSpan range;

    public RangeMarker(int i, int i2, RangeSpan rangeSpan) {
        this.position = i;
        this.index = i2;
        this.range = rangeSpan;
    }

    /**
     * A marker is open unless its position equals the range's last position; for an empty range at that
     * position it counts as a close.
     */
    public final boolean isOpen() {
        return this.range.bounds.getLast() != this.position;
    }

    /**
     * Orders by position first, then puts a close before an open at the same position, then uses
     * the range sum first+last, then index.
     */
    @Override
    public final int compareTo(Object obj) {
        RangeMarker other = (RangeMarker) obj;
        int i = this.position;
        int i2 = other.position;
        if (i != i2) {
            return i - i2;
        }
        if (isOpen() != other.isOpen()) {
            return isOpen() ? 1 : -1;
        }
        kotlin.ranges.IntRange x = this.range.bounds;
        kotlin.ranges.IntRange x2 = other.range.bounds;
        int i3 = x.getFirst() + x.getLast();
        int i4 = x2.getFirst() + x2.getLast();
        // With sums 3 and 7, an empty range on either side (first == last) puts the smaller sum first;
        // otherwise the larger sum comes first.
        if (i3 - i4 != 0) {
            if (x.getFirst() == x.getLast()) {
                return i3 - i4;
            }
            if (x2.getFirst() == x2.getLast()) {
                return i3 - i4;
            }
            return i4 - i3;
        } else if (isOpen()) {
            return other.index - this.index;
        } else {
            return this.index - other.index;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(isOpen() ? "Open" : "Close");
        sb.append(": ");
        sb.append(this.position);
        sb.append(" (");
        sb.append(this.range);
        sb.append(')');
        return sb.toString();
    }
}
