/*
 * Schedules a single delayed task 20 seconds (20000 ms) after start, driven by an activity
 * lifecycle. attachToOwner starts the timer at once when the lifecycle state is already 3, then
 * listens for later changes.
 */
package unnamed;

public final class DelayedTimer implements SearchSourceListener, AttachListener, AppScopeObserver {

    public ActivityLifecycle lifecycle;
    public TaskScheduler timer;
    public TimerSettings settings;
    public OwnerScope owner;
    public DelayedTask pendingTask;
    public boolean running;

    @Override
    public final void startTimer() {
        this.running = true;
        // Only one task is pending at a time, so a repeated start while one waits just sets
        // running again. cancelTimer clears pendingTask so the next start can post a fresh task.
        if (this.pendingTask == null) {
            DelayedTask task = new DelayedTask((byte) 19);
            task.target = this;
            AllocationHook.record();
            this.pendingTask = task;
            this.timer.postDelayed(task, 20000L);
        }
    }

    @Override
    public final void attachToOwner() {
        ActivityLifecycle lifecycle = this.lifecycle;
        if (lifecycle.state == 3) {
            startTimer();
        }
        lifecycle.addListener(this);
    }

    @Override
    public final void cancelTimer() {
        DelayedTask pendingTask2 = this.pendingTask;
        if (pendingTask2 != null) {
            this.timer.cancel(pendingTask2);
            this.pendingTask = null;
        }
    }

    @Override
    public final void stopRunning() {
        this.running = false;
    }
}
