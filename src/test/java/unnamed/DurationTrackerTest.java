package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DurationTracker counts the samples of an hour, and starts a new count once an hour or more has passed. */
@RunWith(RobolectricTestRunner.class)
public class DurationTrackerTest {
    @Test
    public void durationTrackerRollsOverFinishedHours() {
        DurationTracker tracker = new DurationTracker();
        tracker.stats = new StatsRecorder();
        tracker.recordHour(60_000L);
        assertEquals(1, tracker.hourCount);
        tracker.recordHour(150L * 60_000L);
        assertEquals(120L * 60_000L, tracker.hourStart);
        assertEquals(1, tracker.hourCount);
    }
}
