package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BitFlags: holds a mask only when it holds every bit of it. */
@RunWith(RobolectricTestRunner.class)
public class BitFlagsTest {
    @Test
    public void bitFlagsHoldEveryBitAskedFor() {
        BitFlags flags = new BitFlags();
        flags.addFlags(0b101);
        assertTrue(flags.hasFlags(0b100));
        assertTrue(flags.hasFlags(0b101));
        assertFalse(flags.hasFlags(0b110));
    }
}
