package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/** What a WarmupSchedule runs on: the executor its warmup task is submitted to and the handler its repeat message is queued on. */
public final class WarmupEngine {
    public final ExecutorService executor;
    public final Runnable warmupTask;
    public final Handler handler;

    public WarmupEngine(ExecutorService executor, Runnable warmupTask, Handler handler) {
        this.executor = executor;
        this.warmupTask = warmupTask;
        this.handler = handler;
    }
}
