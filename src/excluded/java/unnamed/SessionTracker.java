/*
 * Process-wide static session tracking. initialize runs at most once: it stores the app id, checks
 * the codeless events feature with a callback and registers lifecycle callbacks on the
 * application. The other static fields hold the current session info, activity details and the
 * pending flush task. The two single-thread schedulers are created when the class loads, and
 * flushTask is cleared under lock.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SessionTracker {
    public static volatile SessionInfo2 sessionInfo;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final ScheduledExecutorService flushScheduler = Executors.newSingleThreadScheduledExecutor();
    public static final Object lock = new Object();
    public static final AtomicInteger activityCount = new AtomicInteger(0);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static volatile ScheduledFuture flushTask;
    public static String currentActivityName;
    public static WeakReference activityRef;
    public static long lastActivityTime;
    public static String appId;
    public static int eventCount;
    
    public static void cancelFlushTask() {
        // Cancelling with false lets a flush already running finish; the field is cleared under
        // lock even when no task was set.
        synchronized(lock) {
            if (SessionTracker.flushTask != null) {
                final ScheduledFuture flushTask = SessionTracker.flushTask;
                if (flushTask != null) {
                    flushTask.cancel(false);
                }
            }
            SessionTracker.flushTask = null;
        }
    }
    
    public static final UUID getSessionUuid() {
        if (SessionTracker.sessionInfo != null) {
            // The volatile field is read into a local once so the null check and the uuid read use
            // the same object; null means no session yet.
            final SessionInfo2 sessionInfo = SessionTracker.sessionInfo;
            if (sessionInfo != null) {
                return (UUID) sessionInfo.uuid;
            }
        }
        return null;
    }
    
    public static final void initialize(final Application application, final String appId) {
        // compareAndSet lets only the first call proceed across threads; later calls return at
        // once, even with a different appId.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        final SearchSdk$searchAsync$1 featureCallback = new SearchSdk$searchAsync$1((byte)5);
        EventDispatcher3.checkFeature(CodelessEvents.CodelessEvents, featureCallback);
        SessionTracker.appId = appId;
        application.registerActivityLifecycleCallbacks(new SessionLifecycleCallbacks((byte)0));
    }
}
