// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Posts tasks by priority (the task traits): with no engine thread pool, tasks of trait 1 and of the
 * UI traits (6 and up) go to the main looper and the others to one background executor, so that order holds.
 */
public final class PostTask {
    public static final Object a = new Object();
    /** Whether the engine's scheduler runs; before that, tasks are kept by the callers. */
    public static boolean c = true;
    private static final ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PostTask");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler ui;

    private static synchronized Handler ui() {
        if (ui == null) {
            ui = new Handler(Looper.getMainLooper());
        }
        return ui;
    }

    /** An executor for tasks of the given traits. */
    public static Executor a(int traits) {
        return task -> c(task, traits);
    }

    public static void b(int traits, Runnable task, long delayMs) {
        postDelayedTask(traits, task, delayMs);
    }

    public static void postDelayedTask(int traits, Runnable task, long delayMs) {
        if (traits == 1 || traits >= 6) {
            ui().postDelayed(task, delayMs);
        } else {
            background.schedule(task, delayMs, TimeUnit.MILLISECONDS);
        }
    }

    public static void c(Runnable task, int traits) {
        postDelayedTask(traits, task, 0);
    }

    /** Runs the task now when the caller is already on the thread of the traits, else posts it. */
    public static void d(Runnable task, int traits) {
        if ((traits == 1 || traits >= 6) && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            c(task, traits);
        }
    }
}
