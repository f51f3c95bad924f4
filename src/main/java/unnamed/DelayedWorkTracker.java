/*
 * Holds a work scheduler, a delay scheduler, a clock and a pending-work map, with a log tag built
 * by WorkManager's Logger prefixing.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("DelayedWorkTracker");
    public androidx.work.impl.Scheduler workScheduler;
    public DelayScheduler delayScheduler;
    public androidx.work.Clock timeSource;
    public HashMap pendingWork;
}
