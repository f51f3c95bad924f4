package unnamed;

/**
 * The base of a radial gradient's radius, such as RelativePosition.
 */
public abstract class UiHelper {

    /** The degree of a polynomial over GF(2) whose bit i is the coefficient of x^i (-1 for 0). */
    public static int bitLength(int polynomial) {
        return 31 - Integer.numberOfLeadingZeros(polynomial);
    }

    /** The remainder of the GF(2) polynomial division of value by modulus (modulus not 0). */
    public static int polyMod(int value, int modulus) {
        int degree = bitLength(modulus);
        for (int shift = bitLength(value) - degree; shift >= 0; shift = bitLength(value) - degree) {
            value ^= modulus << shift;
        }
        return value;
    }

    /** The product of a and b in GF(2)[x] reduced modulo the polynomial. */
    public static int gfMultiply(int a, int b, int polynomial) {
        int degree = bitLength(polynomial);
        long product = 0;
        for (long shifted = a & 0xFFFFFFFFL; b != 0; b >>>= 1, shifted <<= 1) {
            if ((b & 1) != 0) {
                product ^= shifted;
            }
        }
        for (int bit = 63 - Long.numberOfLeadingZeros(product); bit >= degree; bit = 63 - Long.numberOfLeadingZeros(product)) {
            product ^= (polynomial & 0xFFFFFFFFL) << (bit - degree);
        }
        return (int) product;
    }
}
