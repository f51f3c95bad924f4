/*
 * Builds the field from a four-byte encoded modulus and checks its degree, inverses, membership
 * and printed form. The printed modulus is 1+x+x^3+x^4+x^8, so the field has 256 elements, and
 * 0x53 and 0xCA form a known inverse pair in it. The loop multiplies each nonzero value by its
 * inverse with the shared gfMultiply helper and expects 1 every time. Zero is mapped to zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** GF(2^n) from its encoded modulus: irreducibility check, inverses, elements and text. */
public class GaloisFieldTest {
    private static final byte[] AES_FIELD = {0x1B, 0x01, 0x00, 0x00};

    @Test
    public void aesFieldInvertsLikeTheAesSBox() {
        GaloisField field = new GaloisField(AES_FIELD);
        assertEquals(8, field.degree);
        assertEquals(0xCA, field.inverse(0x53));
        assertEquals(0x53, field.inverse(0xCA));
        assertEquals(0, field.inverse(0));
        assertEquals(1, field.inverse(1));
        for (int value = 1; value < 256; value++) {
            assertEquals(1, UiHelper.gfMultiply(value, field.inverse(value), field.polynomial));
        }
        // Elements run from 0 to 255, and 256 needs a ninth bit.
        assertTrue(field.isElement(255));
        assertFalse(field.isElement(256));
        assertEquals("Finite Field GF(2^8) = GF(2)[X]/<1+x^1+x^3+x^4+x^8> ", field.toString());
    }

    @Test
    public void rejectsReducibleZeroAndBadlySizedModuli() {
        // x^8 + x^4 + x^3 + x^1 has the factor x.
        assertThrows(IllegalArgumentException.class, () -> new GaloisField(new byte[] {0x1A, 0x01, 0x00, 0x00}));
        // x^4 + 1 = (x + 1)^4.
        assertThrows(IllegalArgumentException.class, () -> new GaloisField(new byte[] {0x11, 0x00, 0x00, 0x00}));
        // A zero modulus is refused, and so is an array of two bytes instead of four.
        assertThrows(IllegalArgumentException.class, () -> new GaloisField(new byte[4]));
        assertThrows(IllegalArgumentException.class, () -> new GaloisField(new byte[] {0x1B, 0x01}));
    }
}
