package unnamed;

/**
 * A runnable posted to the main thread; kind 2 is AccessibilityTreeUpdater's delayed rebuild:
 * it clears the scheduled flag and rebuilds.
 */
public final class MainThreadPoster2 implements Runnable {
    public final byte kind;
    public Object owner;

    public MainThreadPoster2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            AccessibilityTreeUpdater updater = (AccessibilityTreeUpdater) owner;
            updater.scheduled = false;
            AccessibilityTreeUpdater.updateAccessibilityTree(updater.rootView, updater.listeners);
            updater.lastRunTime = System.currentTimeMillis();
        }
    }
}
