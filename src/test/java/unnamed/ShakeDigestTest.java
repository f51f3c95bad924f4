/*
 * Finishes a ShakeDigest that has taken no input into a buffer of its digest length. It expects 64
 * back and compares the first 32 bytes against a fixed SHAKE256 output.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ShakeDigest: the SHAKE256 output of its input. */
@RunWith(RobolectricTestRunner.class)
public class ShakeDigestTest {
    @Test
    public void shakeDigestGivesTheShake256OfItsInput() {
        ShakeDigest digest = new ShakeDigest();
        byte[] out = new byte[digest.getDigestLength()];
        assertEquals(64, digest.doFinal(0, out));
        // SHAKE256 of the empty input, its first 32 bytes.
        byte[] expected = java.util.HexFormat.of().parseHex(
                "46b9dd2b0ba88d13233b3feb743eeb243fcd52ea62b81b82b50c27646ed5762f");
        // Only the first 32 of the buffer's bytes are compared.
        assertArrayEquals(expected, java.util.Arrays.copyOf(out, 32));
        assertEquals("SHAKE256", digest.getAlgorithmName());
    }
}
