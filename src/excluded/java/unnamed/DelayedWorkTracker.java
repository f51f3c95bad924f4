package unnamed;

import java.util.HashMap;

/**
 * Holds schedulers, a clock and pending work; the tag is built once at class load.
 */
public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.createTag("DelayedWorkTracker");
    public WorkScheduler workScheduler;
    public DelayScheduler delayScheduler;
    public TimeSource timeSource;
    public HashMap pendingWork;
}
