package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Records timings under a name.
 */
public interface SchedulerHandle {
    void record(String name, long duration, TimeUnit unit);
}
