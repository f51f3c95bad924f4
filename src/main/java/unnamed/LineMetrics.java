/*
 * Value holder for two TextUnits-encoded longs and a pixel height, with field-by-field equality
 * and a readable string form.
 */
package unnamed;

public final class LineMetrics {
    public long ascent;
    public long descent;
    public float heightPx;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineMetrics)) return false;
        LineMetrics that = (LineMetrics) other;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, in line with
        // Float.hashCode below.
        return TextUnits.areEqual(ascent, that.ascent) && TextUnits.areEqual(descent, that.descent) && Float.compare(heightPx, that.heightPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds ascent, descent and height in that order using the multiplier 31.
        return HashUtils.hashLong(Long.hashCode(ascent) * 31, 31, descent) + Float.hashCode(heightPx);
    }

    @Override
    public final String toString() {
        String ascent2 = TextUnits.describe(ascent);
        String descent2 = TextUnits.describe(descent);
        StringBuilder sb = StringFormat.builderOf("LineMetrics(ascent=", ascent2, ", descent=", descent2, ", heightPx=");
        return sb.append(heightPx).append(")").toString();
    }
}
