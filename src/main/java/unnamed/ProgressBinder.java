/*
 * Pushes a progress value to the primary sink and always resets the secondary sink to 0.
 */
package unnamed;

public final class ProgressBinder {
    public ListenerBinder2 bindings;

    public static void applyProgress(ProgressBinder binder, float progress) {
        ListenerBinder2 bindings = binder.bindings;
        ((ProgressSink) bindings.primaryProgress).setProgress(progress);
        ((ProgressSink) bindings.secondaryProgress).setProgress(0.0F);
    }
}
