/*
 * Runs one deferred accessibility action and then clears its bookkeeping. All five fields must be
 * set before run(). When performAccessibilityAction reports success, the current elapsedRealtime
 * is stored under id in lastActionTimes. In every case, the runnable stored under id is cancelled
 * with removeCallbacks and dropped from pendingCallbacks.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;

public final class PendingCallbackRunnable implements Runnable {

    public WidgetDataController holder;
    public int type;
    public int index;
    public boolean flag;
    public long id;

    @Override
    public final void run() {

        WidgetDataController holder = this.holder;
        int type = this.type;
        int index = this.index;
        boolean flag = this.flag;
        long id = this.id;

        HashMap pendingRunnables = (HashMap) holder.pendingCallbacks;
        ViewDelegate delegate = (ViewDelegate) holder.accessibilityDelegate;

        // The time is recorded only on success, so lastActionTimes keeps the moment of the last
        // action that succeeded for each id.
        if (delegate.performAccessibilityAction(type, index, flag)) {
            ((HashMap) holder.lastActionTimes).put(Long.valueOf(id), SystemClock.elapsedRealtime());
        }

        Runnable runnable = (Runnable) pendingRunnables.get(Long.valueOf(id));
        ((WebContentsAccessibilityImpl) delegate.delegate).q.removeCallbacks(runnable);
        // The entry is removed only after the callback is cancelled, so the runnable reference is
        // still available to removeCallbacks.
        pendingRunnables.remove(Long.valueOf(id));
    }
}
