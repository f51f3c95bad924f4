/*
 * Feeds the monitor frame messages by calling handleMessage directly, so no looper has to run, and
 * captures what its stats reporter sends. Each message has what set to 1, the frame rate in arg1
 * and a timestamp in nanoseconds as its object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera's frame rate is averaged and reported once the samples span four seconds. */
@RunWith(RobolectricTestRunner.class)
public class FrameRateMonitorTest {
    @Test
    public void averageFpsIsReportedAfterFourSeconds() {
        List<Map> reports = new ArrayList<>();
        FrameRateMonitor monitor = new FrameRateMonitor(Looper.getMainLooper());
        // The sink checks the event name and keeps the parameters. The frame tracker below ignores
        // every call.
        monitor.statsReporter = new TimestampedEventLogger(new EventSink() {
            @Override
            public void send(String name, Map params) {
                assertEquals("IMAGE_SEARCH_SMART_FPS", name);
                reports.add(params);
            }
        });
        monitor.frameTracker = new ResourceSource() {
            @Override
            public void recordDuration(String name, long duration, TimeUnit unit) {
            }

            @Override
            public void recordSize(int kilobytes) {
            }

            @Override
            public void recordFrame(int fps) {
            }
        };
        // Samples at 1 s and 2 s span only one second, so nothing is sent yet.
        monitor.handleMessage(Message.obtain(null, 1, 30, 0, 1_000_000_000L));
        monitor.handleMessage(Message.obtain(null, 1, 20, 0, 2_000_000_000L));
        assertEquals(0, reports.size());
        // The sample at 5 s makes the span from the first sample four seconds. The average (30 +
        // 20 + 40) / 3 = 30 is sent once, and the sample count goes back to zero.
        monitor.handleMessage(Message.obtain(null, 1, 40, 0, 5_000_000_000L));
        assertEquals(1, reports.size());
        assertEquals(30, reports.get(0).get("fps"));
        assertEquals(0, monitor.sampleCount);
    }
}
