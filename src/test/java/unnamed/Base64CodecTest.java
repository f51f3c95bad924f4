/*
 * Checks Base64Codec's encoding against known vectors, a decode back to the original bytes, and
 * that malformed input throws.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base64Codec: padded encoding, decoding back, and text that is no base-64 refused. */
@RunWith(RobolectricTestRunner.class)
public class Base64CodecTest {
    @Test
    public void base64EncodesWithPaddingAndDecodesBack() {
        byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
        // The inputs are 5, 2 and 3 bytes long. A final group of two bytes gets one '=' pad, and a
        // whole group of three gets none.
        assertEquals("aGVsbG8=", new String(Base64Codec.encodeBase64(hello), StandardCharsets.US_ASCII));
        assertEquals("aGk=", new String(Base64Codec.encodeBase64("hi".getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII));
        assertEquals("YWJj", new String(Base64Codec.encodeBase64("abc".getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII));
        assertArrayEquals(hello, Base64Codec.decodeBase64("aGVsbG8="));
    }

    @Test
    public void base64RefusesTextThatIsNoBase64() {
        // A five-character input, not a multiple of four, is refused with an IllegalStateException
        // carrying the message checked below.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Base64Codec.decodeBase64("aGVsb"));
        assertEquals("bad base-64", e.getMessage());
    }
}
