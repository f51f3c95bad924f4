package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CodabarWriter: the modules written for each character, and mismatched guards refused. */
@RunWith(RobolectricTestRunner.class)
public class CodabarWriterTest {
    @Test
    public void codabarWritesWideElementsAsTwoModulesAndRejectsMixedGuards() {
        CodabarWriter writer = new CodabarWriter();
        boolean[] modules = writer.encode("A1B");
        // 10 modules per guard, 9 for a digit, one gap between characters.
        assertEquals(31, modules.length);
        // 'A': bar, space, wide bar, wide space, bar, wide space, bar.
        boolean[] guard = {true, false, true, true, false, false, true, false, false, true};
        assertArrayEquals(guard, java.util.Arrays.copyOf(modules, 10));
        assertFalse(modules[10]);
        assertNull(writer.encode("A123T"));
    }
}
