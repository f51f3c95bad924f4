/*
 * Builds factories in modes 1, 3 and 0, each with its counter set directly, and checks each new
 * thread's name. For camera mode it also checks the priority and that the thread runs its task.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NamedThreadFactory names its threads by mode and count; the camera threads run at priority 7. */
@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void threadFactoryNamesThreadsByMode() throws Exception {
        NamedThreadFactory downloader = new NamedThreadFactory((byte) 1);
        downloader.counter = new AtomicInteger();
        // The counter starts at 0 and the name ends in 1, so in this mode the number is taken
        // after the increment.
        assertEquals("Downloader-1", downloader.newThread(() -> { }).getName());
        NamedThreadFactory recording = new NamedThreadFactory((byte) 3);
        recording.counter = new AtomicInteger(4);
        // In this mode the name ends in 4 from a counter of 4, so the number is read before any
        // increment. Camera mode's "_0" from 0 reads it the same way.
        assertEquals("RecordingThread-4", recording.newThread(() -> { }).getName());
        NamedThreadFactory camera = new NamedThreadFactory((byte) 0);
        camera.counter = new AtomicInteger();
        AtomicInteger runs = new AtomicInteger();
        Thread thread = camera.newThread(runs::incrementAndGet);
        assertEquals("CameraX-core_camera_0", thread.getName());
        // 7 is above Thread.NORM_PRIORITY, which is 5.
        assertEquals(7, thread.getPriority());
        thread.start();
        // The 5-second bound on join turns a thread that never finishes into a failed assertion
        // instead of a hang.
        thread.join(5000);
        assertEquals(1, runs.get());
    }
}
