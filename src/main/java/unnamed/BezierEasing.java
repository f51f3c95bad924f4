/*
 * Precomputes a 101-entry table of an easing curve when the class loads, then looks values up in
 * it by linear interpolation. For each input from 0.00 to 0.99, the static block narrows a
 * parameter range until the curve's x-coordinate is within 1e-5 of the input, then stores the
 * matching y; entry 100 is fixed at 1. interpolate clamps its input to [0,1], finds the table
 * segment, and returns both the interpolated value and that segment's slope.
 */
package unnamed;

public abstract class BezierEasing {
    /**
     * TABLE[i] is the eased value for input i/100, and TABLE[100] is 1.
     */
    public static final float[] TABLE = new float[101];

    // Fills the lookup table by bisecting the curve parameter for each evenly spaced input.
    static {
        float[] inverseTable = new float[101];
        float splineMin = 0.0f;
        float inverseMin = 0.0f;
        // splineMin and inverseMin are not reset for each input, so each search starts from the
        // lower bound found for the previous, smaller input.
        for (int i = 0; i < 100; i++) {
            float target = ((float) i) / 100.0f;
            float max = 1.0f;
            float t;
            float oneMinusT;
            float coefficient;
            float cube;
            while (true) {
                t = CommonUtils5.normalizeAndOffset(max, splineMin, 2.0f, splineMin);
                oneMinusT = 1.0f - t;
                coefficient = t * 3.0f * oneMinusT;
                float weighted = CommonUtils5.scaleAndOffset(t, 0.35000002f, oneMinusT * 0.175f, coefficient);
                cube = t * t * t;
                float value = weighted + cube;
                // Stops once the value is within 1e-5 of the target; otherwise a value that is too
                // high lowers max and a value that is too low raises splineMin.
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    max = t;
                    continue;
                }
                splineMin = t;
            }
            TABLE[i] = (oneMinusT * 0.5f + t) * coefficient + cube;
            float inverseMax = 1.0f;
            float s;
            float oneMinusS;
            float inverseCoefficient;
            float inverseCube;
            while (true) {
                s = CommonUtils5.normalizeAndOffset(inverseMax, inverseMin, 2.0f, inverseMin);
                oneMinusS = 1.0f - s;
                inverseCoefficient = s * 3.0f * oneMinusS;
                float weighted = CommonUtils5.scaleAndOffset(oneMinusS, 0.5f, s, inverseCoefficient);
                inverseCube = s * s * s;
                float value = weighted + inverseCube;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    inverseMax = s;
                    continue;
                }
                inverseMin = s;
            }
            inverseTable[i] = (s * 0.35000002f + oneMinusS * 0.175f) * inverseCoefficient + inverseCube;
        }
        inverseTable[100] = 1.0f;
        TABLE[100] = 1.0f;
    }

    public static double computeLogRatio(float f, float f2) {
        // Returns the natural log of 0.35·|f| divided by f2.
        return Math.log(((double) (Math.abs(f) * 0.35f)) / ((double) f2));
    }

    public static EasingPoint interpolate(float f) {
        float slope = 0.0f;
        float value = 1.0f;
        float c = kotlin.ranges.RangesKt.coerceIn(f, 0.0f, 1.0f);
        // For example, f = 0.253 gives i = 25, so the result lies between TABLE[25] and TABLE[26],
        // with slope (TABLE[26] − TABLE[25]) / 0.01.
        int i = (int) (c * 100.0f);
        // At f = 1 after clamping, i = 100 and there is no next entry, so the result keeps value 1
        // and slope 0.
        if (i < 100) {
            float start = ((float) i) / 100.0f;
            int i2 = i + 1;
            float[] fArr = TABLE;
            float startValue = fArr[i];
            slope = (fArr[i2] - startValue) / ((((float) i2) / 100.0f) - start);
            value = StringFormat.lerp(c, start, slope, startValue);
        }
        EasingPoint point = new EasingPoint();
        point.value = value;
        point.slope = slope;
        Logger6.checkpoint();
        return point;
    }
}
