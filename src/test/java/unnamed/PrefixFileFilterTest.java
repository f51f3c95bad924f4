/*
 * Checks the two modes of the prefix filter, picked by the constructor byte, against names with
 * and without the prefix and with a .sync ending.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PrefixFileFilter takes the names with its prefix; its first mode leaves out the .sync files. */
@RunWith(RobolectricTestRunner.class)
public class PrefixFileFilterTest {
    @Test
    public void prefixFilterLeavesOutSyncFilesInItsFirstMode() {
        PrefixFileFilter filter = new PrefixFileFilter((byte) 0);
        filter.prefix = "crash_";
        // The directory argument is null, so the result rests only on the name.
        assertTrue(filter.accept(null, "crash_1"));
        assertFalse(filter.accept(null, "crash_1.sync"));
        assertFalse(filter.accept(null, "log_1"));
        PrefixFileFilter any = new PrefixFileFilter((byte) 1);
        any.prefix = "crash_";
        // In mode 1 a .sync name that carries the prefix is accepted.
        assertTrue(any.accept(null, "crash_1.sync"));
    }
}
