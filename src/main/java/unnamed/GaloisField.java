/*
 * Models GF(2^n) from a four-byte encoded polynomial. The constructor assembles the polynomial and
 * rejects zero or any value that fails the irreducibility loop; only then does it set degree from
 * the bit length. inverse, isElement, equals and toString all read these two fields, and
 * multiplication and reduction come from UiHelper with the polynomial as modulus.
 */
package unnamed;

public final class GaloisField {
    /**
     * Bit i holds the coefficient of x^i, as toString reads it.
     */
    public final int polynomial;
    /**
     * Stays 0 while the constructor checks the polynomial, and is set only after every round
     * passes.
     */
    public int degree;

    public GaloisField(byte[] data) {
        degree = 0;
        if (data.length != 4) {
            ErrorReporter3.illegalArgument("byte array is not an encoded finite field");
            throw null;
        }
        // Bytes are little-endian: {0x1B, 0x01, 0x00, 0x00} gives 0x0000011B.
        int rep0 = data[0] & 0xFF, rep2 = data[2] & 0xFF, rep1 = data[1] & 0xFF, rep3 = data[3] & 0xFF;
        this.polynomial = rep3 << 24 | rep2 << 16 | rep1 << 8 | rep0;
        if (this.polynomial == 0) {
            ErrorReporter3.illegalArgument("byte array is not an encoded finite field");
            throw null;
        } else {
            int gen = 2;
            // This local shadows the field and bounds the number of rounds to half the bit length.
            int degree = UiHelper.bitLength(this.polynomial) >>> 1;
            // Rejects polynomials that are not irreducible
            for (int i = 0; i < degree; ++i) {
                // gen starts at 2, the polynomial x, and is squared each round by gfMultiply under
                // the polynomial.
                gen = UiHelper.gfMultiply(gen, gen, this.polynomial);
                // XOR with 2 adds x. The inner loop swaps (a, b) for (b, a mod b) until b is 0,
                // leaving the gcd with the polynomial in sq_remainder.
                int sq_remainder = gen ^ 0x2;
                int sq_modulo = this.polynomial;
                while (sq_modulo != 0) {
                    int tmp = UiHelper.polyMod(sq_remainder, sq_modulo);
                    sq_remainder = sq_modulo;
                    sq_modulo = tmp;
                }
                // Any gcd other than 1 is a common factor, so the encoding is rejected.
                if (sq_remainder != 1) {
                    ErrorReporter3.illegalArgument("byte array is not an encoded finite field");
                    throw null;
                }
            }
        }
        this.degree = UiHelper.bitLength(this.polynomial);
    }

    // Raises the value to 2^degree - 2, which is its multiplicative inverse in the field
    public final int inverse(int value) {
        // For degree 3 the exponent is 6; degree 1 gives 0, which makes the method return 1.
        int exponent = (1 << degree) - 2;
        if (exponent != 0) {
            // Zero has no inverse and maps to 0.
            if (value == 0) {
                return 0;
            }
            // Value 1 skips the loop and returns 1.
            if (value != 1) {
                if (exponent < 0) {
                    value = inverse(value);
                    exponent = -exponent;
                }
                int result = 1;
                // Square-and-multiply over the exponent's bits, lowest first. For 6, binary 110,
                // result takes value^2 and value^4, giving value^6.
                for (; exponent != 0; exponent >>>= 1) {
                    int polynomial = this.polynomial;
                    if ((exponent & 1) == 1) {
                        result = UiHelper.gfMultiply(result, value, polynomial);
                    }
                    value = UiHelper.gfMultiply(value, value, polynomial);
                }
                return result;
            }
        }
        return 1;
    }

    public final boolean isElement(int value) {
        int i = this.degree;
        // Valid elements run from 0 to 2^degree − 1, so degree 8 allows 0 to 255. Degree 31 is
        // tested by sign alone because 1 << 31 overflows to a negative int.
        return i == 31 ? value >= 0 : value >= 0 && value < 1 << i;
    }

    @Override
    public final boolean equals(Object obj) {
        // degree is derived from polynomial, so equal polynomials also have equal degree.
        return this == obj || obj instanceof GaloisField && this.degree == ((GaloisField) obj).degree && this.polynomial == ((GaloisField) obj).polynomial;
    }

    @Override
    public final int hashCode() {
        // Uses the polynomial alone, which agrees with equals.
        return this.polynomial;
    }

    @Override
    public final String toString() {
        // Walks the bits from lowest to highest. Bit 0 gives the constant 1, and each higher set
        // bit's exponent goes to Strings.join with the text built so far.
        StringBuilder a = new StringBuilder("Finite Field GF(2^").append(this.degree).append(") = GF(2)[X]/<");
        String term = "";
        int polynomial = this.polynomial;
        if (polynomial == 0) {
            term = "0";
        } else {
            int poly = polynomial;
            int term_int = 1;
            byte goldenTicket1337 = (byte)(poly & 1);
            if (goldenTicket1337 == 1) {
                term = "1";
            }
            while ((poly >>>= 1) != 0) {
                if ((byte)(poly & 1) == 1) {
                    term = Strings.join(term_int, term, "+x^");
                }
                ++term_int;
            }
        }

        return TextUtils2.appendAndBuild(a, term, "> ");
    }
}
