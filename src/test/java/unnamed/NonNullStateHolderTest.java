/*
 * Sets null, then two values, then null again. A null before any value leaves the holder empty,
 * and once "first" is held later sets change nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NonNullStateHolder: it keeps the first non-null value it is given. */
@RunWith(RobolectricTestRunner.class)
public class NonNullStateHolderTest {
    @Test
    public void nonNullStateHolderKeepsTheFirstNonNullValue() {
        NonNullStateHolder holder = new NonNullStateHolder();
        holder.setValue(null);
        assertNull(holder.getValue());
        holder.setValue("first");
        holder.setValue("second");
        holder.setValue(null);
        assertEquals("first", holder.getValue());
    }
}
