/*
 * Sets null and then two strings on a OneShotLiveData, and reads the value back once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OneShotLiveData: keeps only the first value that is not null. */
@RunWith(RobolectricTestRunner.class)
public class OneShotLiveDataTest {
    @Test
    public void oneShotLiveDataKeepsOnlyTheFirstNonNullEvent() {
        OneShotLiveData data = new OneShotLiveData();
        // The null does not count as the first value, so "first" is still accepted after it.
        data.setValue(null);
        data.setValue("first");
        data.setValue("second");
        assertEquals("first", data.getValue());
    }
}
