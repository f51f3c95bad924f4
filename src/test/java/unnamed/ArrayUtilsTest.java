package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArrayUtils: copies of an array's range, and a range past the end refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class ArrayUtilsTest {
    @Test
    public void arrayRangesPastTheEndAreRefused() {
        assertArrayEquals(new byte[] {2, 3}, ArrayUtils.copyOfRangeBytes(1, 3, new byte[] {1, 2, 3}));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> ArrayUtils.copyOfRangeObjects(0, 4, new Object[3]));
        assertEquals("toIndex (4) is greater than size (3).", e.getMessage());
    }
}
