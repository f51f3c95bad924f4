package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A named task that runs after an interval: applyTo hands it to a IntervalTaskScheduler, once or
 * periodically (TimedTaskBinder).
 */
public abstract class IntervalTask {
    public final String id;
    public final long interval;
    public final TimeUnit unit;

    public IntervalTask(String id, long interval, TimeUnit unit) {
        this.id = id;
        this.interval = interval;
        this.unit = unit;
    }

    public abstract void applyTo(IntervalTaskScheduler taskScheduler);
}
