/*
 * Empty implementations of every TaskerListener callback, so subclasses override only the
 * callbacks they need.
 */
package unnamed;

public abstract class NoOpCallbacks implements TaskerListener {
    @Override
    public void onStopped() {}

    @Override
    public void onStarted() {}

    @Override
    public void onTaskerUpdated(Tasker tasker) {}

    @Override
    public void onTaskerDetached(Tasker tasker) {}

    @Override
    public void onTaskerAttached(Tasker tasker) {}
}
