package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the task with the given id after the interval, once or again every interval.
 */
public interface TaskScheduler2 {
    void scheduleOnce(String id, long interval, TimeUnit unit);

    void schedulePeriodic(String id, long interval, TimeUnit unit);
}
