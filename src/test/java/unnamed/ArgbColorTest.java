package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArgbColor: a color's hex text, padded to eight digits, and its red channel. */
@RunWith(RobolectricTestRunner.class)
public class ArgbColorTest {
    @Test
    public void argbColorPadsItsHexToEightDigits() {
        assertEquals("#00336699", ArgbColor.toHexString(0x00336699));
        assertEquals("#FF336699", ArgbColor.toHexString(0xFF336699));
        assertEquals(0x33, ArgbColor.getRed(0xFF336699));
    }
}
