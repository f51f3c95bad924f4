package unnamed;

/**
 * A hide queued while a ViewStackManager was busy; equal for the same entry, so it is queued once.
 */
public final class HideTask implements Runnable {
    public final ViewStackManager manager;
    public final StackEntry entry;

    public HideTask(ViewStackManager manager, StackEntry entry) {
        this.manager = manager;
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HideTask && ((HideTask) other).entry.equals(entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public void run() {
        manager.hide(entry);
    }
}
