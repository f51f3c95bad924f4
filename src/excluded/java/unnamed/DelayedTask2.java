/*
 * Runs a delayed scheduling step by passing the stored token to the target's scheduleAfterDelay.
 */
package unnamed;

public final class DelayedTask2 extends SuspendRunnable {
    public long token;
    public ScheduledRequestScheduler target;

    @Override
    public final void run() {
        this.target.scheduleAfterDelay(this.token);
    }
}
