/*
 * Piecewise-linear lookup table from float x positions to int values. interpolate samples the
 * table at new x positions and returns them as a new curve; equality and hashing compare both
 * arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class LookupCurve {
    public final float[] xs;
    public final int[] ys;

    public LookupCurve(float[] xs, int[] ys) {
        super();
        this.xs = xs;
        this.ys = ys;
    }

    /**
     * Copies other.ys.length entries element by element into the existing arrays. This curve's
     * arrays must be at least that long, and other.xs must have at least that many entries.
     */
    public final void copyFrom(LookupCurve other) {
        for (int index = 0; index < other.ys.length; ++index) {
            this.xs[index] = other.xs[index];
            this.ys[index] = other.ys[index];
        }
    }

    public final LookupCurve interpolate(float[] xsToLookup) {
        int value;
        int index = 0;
        int[] values = new int[xsToLookup.length];
        while (index < xsToLookup.length) {
            float x = xsToLookup[index];
            // binarySearch needs xs sorted ascending. An exact match returns its stored value
            // directly.
            int position = Arrays.binarySearch(this.xs, x);
            if (position >= 0) {
                value = this.ys[position];
            } else {
                // A negative result encodes the insertion point as -(position + 1). Points below
                // the first x take the first value and points past the last x take the last value.
                int insertion = -(position + 1);
                if (insertion == 0) {
                    value = this.ys[0];
                } else if (insertion == this.ys.length) {
                    value = this.ys[this.ys.length - 1];
                } else {
                    // Between two points the fraction of the gap is passed to lerp. For example,
                    // with xs [0, 10] and ys [0, 100], x = 2.5 gives insertion 1 and fraction
                    // 0.25, passed with 0 and 100.
                    float startX = this.xs[insertion - 1];
                    value = MathUtils.lerp((x - startX) / (this.xs[insertion] - startX), this.ys[insertion - 1], this.ys[insertion]);
                }
            }
            values[index] = value;
            ++index;
        }
        // The constructor stores the array reference, so the new curve shares xsToLookup with the
        // caller.
        return new LookupCurve(xsToLookup, values);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (((other == null) || (LookupCurve.class != other.getClass()))) {
            return false;
        }
        LookupCurve curve = (LookupCurve) other;
        return Arrays.equals(this.xs, curve.xs) && Arrays.equals(this.ys, curve.ys);
    }

    @Override
    public final int hashCode() {
        // 0x1F is 31, the usual multiplier for combining two hash codes.
        return (Arrays.hashCode(this.xs) * 0x1F + Arrays.hashCode(this.ys));
    }
}
