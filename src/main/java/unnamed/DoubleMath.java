/*
 * Static helpers on the binary form of doubles: a whole-number test, a power-of-two test and a
 * base-2 logarithm. They rely on TextPredicates.isNormalValue and getSignificandBits.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double d) {
        // 52 minus the trailing zeros gives the fraction bits in use, and they must not exceed the
        // exponent. For 6.0 (1.1b×2^2) that is 52-51=1≤2, so true; for 0.5 it is 0≤-1, so false.
        // Zero is accepted separately.
        return TextPredicates.isNormalValue(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(TextPredicates.getSignificandBits(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && TextPredicates.isNormalValue(d)) {
            long bits = TextPredicates.getSignificandBits(d);
            // A single set bit means only the leading bit remains, so the value is exactly
            // 2^exponent: 8.0 passes and 6.0 fails.
            if ((bits & (bits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double d) {
        boolean roundUp = false;
        // checkArgument rejects zero, negatives and NaN.
        Preconditions2.checkArgument("x must be positive and finite", d > 0.0d && TextPredicates.isNormalValue(d));
        int exponent = Math.getExponent(d);
        // The factor is 2^52; it lifts a subnormal into the normal range, and subtracting 52
        // restores its true exponent.
        if (Math.getExponent(d) < -1022) {
            // Subnormal value: scale by 2^52 and compensate in the result
            return log2(d * 4.503599627370496E15d) - 52;
        }
        // The mode is fixed at CEILING, so the floor exponent is raised by one unless d is an
        // exact power of two. 5.0 has exponent 2 and gives 3, while 4.0 gives 2.
        switch (RoundingMode.CEILING) {
            case UNNECESSARY:
                com.google.common.base.Preconditions.checkState(isPowerOfTwo(d));
                break;
            case FLOOR:
                break;
            case CEILING:
                roundUp = !isPowerOfTwo(d);
                break;
            case DOWN:
                if (exponent < 0) {
                    roundUp = !isPowerOfTwo(d);
                }
                break;
            case UP:
                if (exponent >= 0) {
                    roundUp = !isPowerOfTwo(d);
                }
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double mantissa = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                if (mantissa * mantissa > 2.0d) {
                    roundUp = true;
                }
                break;
            default:
                Logger2.unreachable();
                return 0;
        }
        return roundUp ? exponent + 1 : exponent;
    }
}
