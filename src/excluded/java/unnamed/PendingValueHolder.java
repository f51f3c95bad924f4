/*
 * Holds a value waiting to be delivered. On flush, it cancels any running job and delivers the
 * value once the store can open it.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class PendingValueHolder {

    public SimpleAction onStart;
    public ActionCallback5 callback;

    public Job job;
    public Long timestamp;
    public SimpleAction onComplete;

    public SessionSource store;

    public String pendingValue;

    public CoroutineScope5 cache;

    /**
     * Returns true when nothing was pending or the value was delivered. Returns false when the
     * store refuses the value, which then stays pending for a later flush even though the job is
     * already cancelled.
     */
    public final boolean flush() {

        Job running = job;
        if (running != null) {
            running.cancel(null);
        }
        job = null;

        String loginHint = pendingValue;
        if (loginHint == null) {
            return true;
        }
        if (!store.canOpen(loginHint)) {
            return false;
        }
        this.timestamp = (Long) TimeSource.currentTime.invoke();
        pendingValue = null;

        // An empty value is cleared and timestamped but not passed to callback; onComplete runs in
        // both cases.
        if (loginHint.length() > 0) {
            callback.invoke(loginHint);
        }
        onComplete.invoke();
        return true;
    }
}
