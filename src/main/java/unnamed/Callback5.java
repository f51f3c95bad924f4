/*
 * Receives notifications when a tracked item is attached or removed, and when tracking is detached
 * or reset.
 */
package unnamed;

public interface Callback5 {
    void onAttached(TrackedItem item);

    void onDetached();

    void onRemoved(TrackedItem item);

    void onReset();
}
