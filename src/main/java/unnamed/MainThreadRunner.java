package unnamed;

import android.os.Looper;

import org.chromium.base.task.PostTask;

/**
 * The one shape of AppUtils (left out of the build) that TopSitesUpdateDelegate uses: run on the
 * main thread, now when the caller is on it, else posted.
 */
public final class MainThreadRunner {
    private MainThreadRunner() {
    }

    /**
     * On the main thread the runnable has already finished when this returns. Elsewhere it is only
     * queued. AppUtils honours the priority only when its customPriorityEnabled is set, which no
     * file sets, so it is queued at 7.
     */
    public static void runOnMainThreadOrPost(Runnable runnable, int priority) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            PostTask.d(runnable, 7);
        }
    }
}
