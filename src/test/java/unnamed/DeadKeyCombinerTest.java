/*
 * Feeds DeadKeyCombiner key events whose Unicode character the test chooses. An accent is held
 * back and yields null. If the next key forms a letter with it, the two come back merged;
 * otherwise that key comes back alone and the accent is lost.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hardware-keyboard dead keys: an accent is held back and combined with the next key when the pair forms a letter. */
@RunWith(RobolectricTestRunner.class)
public class DeadKeyCombinerTest {
    /**
     * Only the no-argument getUnicodeChar is overridden, so the key code stays A while the
     * character is whatever the test passes.
     */
    private static KeyEvent typed(int unicodeChar) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A) {
            @Override
            public int getUnicodeChar() {
                return unicodeChar;
            }
        };
    }

    @Test
    public void anAccentCombinesWithTheNextKeyOrIsDropped() {
        DeadKeyCombiner combiner = new DeadKeyCombiner();
        // The COMBINING_ACCENT flag marks U+00B4, the acute accent, as a dead key.
        int acute = KeyCharacterMap.COMBINING_ACCENT | 0x00b4;

        assertNull(combiner.combine(typed(acute)));
        assertEquals(Integer.valueOf('\u00e9'), combiner.combine(typed('e')));
        assertEquals(Integer.valueOf('e'), combiner.combine(typed('e')));

        assertNull(combiner.combine(typed(acute)));
        assertEquals(Integer.valueOf('1'), combiner.combine(typed('1')));
    }
}
