/*
 * Counts the clicks a DebouncedItemClickListener passes to its delegate under Robolectric's
 * controlled clock. Of two clicks at the same moment only one passes. A third click exactly 1000
 * ms later also passes, so a gap of a full second is not dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** DebouncedItemClickListener drops the item clicks that come within a second of the last one passed on. */
@RunWith(RobolectricTestRunner.class)
public class DebouncedItemClickListenerTest {
    @Test
    public void itemClicksWithinASecondAreDropped() {
        AtomicInteger clicks = new AtomicInteger();
        DebouncedItemClickListener listener = new DebouncedItemClickListener();
        listener.delegate = (parent, view, position, id) -> clicks.incrementAndGet();
        // Starts the clicks 2 s into the clock, so the first click comes more than a second after
        // time zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The delegate ignores its arguments, so a null parent and view are enough.
        listener.onItemClick(null, null, 0, 0L);
        listener.onItemClick(null, null, 1, 1L);
        assertEquals(1, clicks.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        listener.onItemClick(null, null, 2, 2L);
        assertEquals(2, clicks.get());
        assertTrue(SystemClock.elapsedRealtime() > 2000L);
    }
}
