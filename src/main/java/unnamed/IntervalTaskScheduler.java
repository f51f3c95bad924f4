package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the task with the given id after the interval, once or again every interval.
 */
public interface IntervalTaskScheduler {
    void scheduleOnce(String id, long interval, TimeUnit unit);

    void schedulePeriodic(String id, long interval, TimeUnit unit);
}
