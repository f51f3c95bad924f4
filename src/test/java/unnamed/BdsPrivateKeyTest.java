/*
 * Fills a BdsPrivateKey with height 10, a 32-byte digest size, index 0x0102 and four 32-byte
 * parts, each holding a distinct constant. It then checks bytes at the boundaries of getEncoded's
 * layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BdsPrivateKey's encoding: the index, the four key values, then the serialized tree state. */
@RunWith(RobolectricTestRunner.class)
public class BdsPrivateKeyTest {
    @Test
    public void bdsPrivateKeyEncodesIndexPartsThenTreeState() {
        BdsPrivateKey key = new BdsPrivateKey("SHA-256");
        key.parameters = new TreeParameters();
        key.parameters.height = 10;
        key.parameters.digestParams = new DigestParams();
        key.parameters.digestParams.digestSize = 32;
        key.index = 0x0102;
        key.firstPart = filled(1);
        key.secondPart = filled(2);
        key.thirdPart = filled(3);
        key.fourthPart = filled(4);
        key.treeState = new BdsState();
        byte[] encoded = key.getEncoded();
        // The index takes two bytes, high first (0x01, 0x02). Then come the four 32-byte parts at
        // offsets 2, 34, 66 and 98, and byte 129 is the fourth part's last. That makes 2 + 4 × 32
        // = 130 fixed bytes.
        assertEquals(1, encoded[0]);
        assertEquals(2, encoded[1]);
        assertEquals(1, encoded[2]);
        assertEquals(2, encoded[34]);
        assertEquals(3, encoded[66]);
        assertEquals(4, encoded[129]);
        // Java serialization's stream magic follows the 130 fixed bytes.
        assertEquals((byte) 0xAC, encoded[130]);
        assertEquals((byte) 0xED, encoded[131]);
    }

    /**
     * Each part is 32 bytes, matching the digest size set on the parameters.
     */
    private static byte[] filled(int value) {
        byte[] bytes = new byte[32];
        java.util.Arrays.fill(bytes, (byte) value);
        return bytes;
    }
}
