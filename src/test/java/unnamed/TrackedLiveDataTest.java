/*
 * Checks that a TrackedLiveData value goes to the observer present when it is set and is not
 * replayed to an observer added later. Once the first observer is removed, the next value reaches
 * only the second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TrackedLiveData: each value set is delivered once, to one observer. */
@RunWith(RobolectricTestRunner.class)
public class TrackedLiveDataTest {
    @Test
    public void aSetValueReachesOneObserverOnce() {
        TrackedLiveData data = new TrackedLiveData();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        Observer firstObserver = first::add;
        data.observeForever(firstObserver);
        data.setValue("event");
        // Registered after "event" was set. A plain LiveData would hand this observer the current
        // value at once, and the empty list below rules that out.
        data.observeForever((Observer) second::add);
        assertEquals(List.of("event"), first);
        assertTrue(second.isEmpty());
        data.removeObserver(firstObserver);
        data.setValue("next");
        assertEquals(List.of("event"), first);
        assertEquals(List.of("next"), second);
    }
}
