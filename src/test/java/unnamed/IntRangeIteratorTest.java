/*
 * Sets the iterator's fields by hand, then drains it through hasNext and next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IntRangeIterator steps up to its last value and stops there. */
@RunWith(RobolectricTestRunner.class)
public class IntRangeIteratorTest {
    @Test
    public void rangeIteratorStepsUpToItsLastValueOnce() {
        IntRangeIterator iterator = new IntRangeIterator();
        iterator.next = 1;
        iterator.last = 7;
        iterator.step = 3;
        iterator.hasMore = true;
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        // Starting at 1 with step 3 gives 1, 4 and 7; 7 equals last, so it is produced once and
        // iteration ends there.
        assertEquals(Arrays.asList(1, 4, 7), values);
    }
}
