package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TimelineSeekMap: the duration and the seek points it gives for a time. */
@RunWith(RobolectricTestRunner.class)
public class TimelineSeekMapTest {
    @Test
    public void timelineSeekMapIsLinearInSamplesAndClampedToTheData() {
        StreamInfo info = new StreamInfo();
        info.sampleRate = 44100;
        SeekData data = new SeekData();
        data.streamInfo = info;
        data.startPosition = 1000;
        data.endPosition = 441000 * 2 + 1000;
        data.totalSamples = 441000;
        TimelineSeekMap map = new TimelineSeekMap();
        map.seekData = data;
        assertEquals(10_000_000L, map.getDurationUs());
        // 5 s is half the samples, half the bytes, less the 30000 step back.
        SeekPointPair half = map.getSeekPoints(5_000_000L);
        assertEquals(1000 + 441000 - 30000, half.first.position);
        assertEquals(half.first, half.second);
        assertEquals(1000, map.getSeekPoints(0).first.position);
        assertEquals(data.endPosition - 1, map.getSeekPoints(20_000_000L).first.position);
    }
}
