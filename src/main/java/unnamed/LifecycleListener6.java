/*
 * Callback pair notified when something opens and when it closes.
 */
package unnamed;

public interface LifecycleListener6 {
    void onOpen();

    void onClose();
}
