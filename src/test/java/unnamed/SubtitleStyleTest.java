/*
 * Pins down how SubtitleStyle turns style text into Android colors and booleans. Hex after "&H" is
 * read as alpha, blue, green, red, with the alpha inverted, and plain decimal is read the same
 * way. Text that doesn't fit or isn't a number gives null, and only "1" and "-1" read as true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleStyleTest {

    @Test
    public void colorsAreInvertedAlphaAbgr() {
        // In &H00FF0000 the alpha byte 00 inverts to FF, and the FF in the third byte lands in
        // blue, so the result is opaque blue.
        assertEquals(Integer.valueOf(Color.argb(255, 0, 0, 255)), SubtitleStyle.parseColor("&H00FF0000"));
        // 0x80 alpha inverts to 0x7F; the low byte is red.
        assertEquals(Integer.valueOf(Color.argb(0x7F, 0x11, 0x22, 0x33)), SubtitleStyle.parseColor("&H80332211"));
        // Decimal text: 255 is opaque red.
        assertEquals(Integer.valueOf(Color.argb(255, 255, 0, 0)), SubtitleStyle.parseColor("255"));
    }

    @Test
    public void badColorsGiveNull() {
        // Nine hex digits are more than 32 bits and give null, as does text that is not a number.
        assertNull(SubtitleStyle.parseColor("&H1FFFFFFFF"));
        assertNull(SubtitleStyle.parseColor("blue"));
    }

    @Test
    public void onlyOneAndMinusOneAreTrue() {
        assertTrue(SubtitleStyle.parseBoolean("1"));
        assertTrue(SubtitleStyle.parseBoolean("-1"));
        assertFalse(SubtitleStyle.parseBoolean("0"));
        // 2 is false, as is non-numeric text: any value other than 1 or -1 counts as false.
        assertFalse(SubtitleStyle.parseBoolean("2"));
        assertFalse(SubtitleStyle.parseBoolean("yes"));
    }
}
