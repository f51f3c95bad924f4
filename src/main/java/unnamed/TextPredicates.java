package unnamed;

/**
 * Bit-level checks of doubles: finiteness and the significand with its implicit leading bit.
 */
public final class TextPredicates {
    private TextPredicates() {
    }

    public static boolean isNormalValue(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    public static long getSignificandBits(double d) {
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }
}
