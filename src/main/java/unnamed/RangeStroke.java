/*
 * A mutable stroke description, made of a packed color long and a pixel width, with value
 * equality.
 */
package unnamed;

public final class RangeStroke {

    /**
     * The fields are mutable, so an instance changed after it is placed in a hash set can no
     * longer be found there.
     */
    public long color;
    public float widthPx;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeStroke)) {
            return false;
        }
        RangeStroke other = (RangeStroke) o;
        long color = this.color;
        long otherColor = other.color;
        ColorCompanion companion = ColorUtils.COMPANION;
        // Colors are compared through ColorEquality. Widths use Float.compare, so NaN equals NaN
        // and 0.0f differs from -0.0f, which matches Float.hashCode.
        if (!ColorEquality.areEqual(color, otherColor)) {
            return false;
        }
        return Float.compare(this.widthPx, other.widthPx) == 0;
    }

    @Override
    public final int hashCode() {
        long color = this.color;
        ColorCompanion companion = ColorUtils.COMPANION;
        int result = Long.hashCode(color) * 31;
        return Float.hashCode(this.widthPx) + result;
    }

    @Override
    public final String toString() {
        return "RangeStroke(color=" + ColorUtils.describe(color) + ", widthPx=" + widthPx + ")";
    }
}
