/*
 * Runs queued runnables in one batch: it clears the scheduled flag, cancels the posted flush task,
 * then runs a copy of the list.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class PendingRunnableQueue {
    public boolean scheduled;
    public ViewGroup view;
    public FlushTask flushTask;
    public ArrayList runnables;

    public final void runPending() {
        this.scheduled = false;
        ViewGroup v = this.view;
        FlushTask r = this.flushTask;
        v.removeCallbacks(r);
        ArrayList pending = this.runnables;
        // Copying and clearing first sends runnables queued during the run to the next batch
        // instead of this loop.
        ArrayList clone = new ArrayList<>(pending);
        pending.clear();
        for (Object z : clone) {
            ((Runnable) z).run();
        }
    }
}
