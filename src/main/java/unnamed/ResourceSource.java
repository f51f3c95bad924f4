package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Records the timings and sizes that the camera's image handling measures.
 */
public interface ResourceSource {
    void recordDuration(String name, long duration, TimeUnit unit);

    void recordSize(int kilobytes);

    /** Records the frame rate of one camera frame. */
    void recordFrame(int fps);
}
