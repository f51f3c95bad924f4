package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HexStrings parses hex text byte by byte, in either case, and refuses an odd length. */
@RunWith(RobolectricTestRunner.class)
public class HexStringsTest {
    @Test
    public void hexStringsParseByteByByteAndRefuseOddLengths() {
        assertArrayEquals(new byte[]{(byte) 0xa5, (byte) 0xff, 0x01}, HexStrings.hexToBytes("a5FF01").array);
        assertSame(ArrayByteSequence.EMPTY, HexStrings.hexToBytes(""));
        assertThrows(IllegalStateException.class, () -> HexStrings.hexToBytes("abc"));
    }
}
