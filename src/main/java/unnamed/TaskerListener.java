package unnamed;

/** Hears a Tasker's start and stop, and its attach, update and detach. */
public interface TaskerListener {
    void onStopped();

    void onStarted();

    void onTaskerUpdated(Tasker tasker);

    void onTaskerDetached(Tasker tasker);

    void onTaskerAttached(Tasker tasker);
}
