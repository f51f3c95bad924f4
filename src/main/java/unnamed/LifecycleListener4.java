/*
 * Callback pair for being notified on attach and on detach.
 */
package unnamed;

public interface LifecycleListener4 {
    void onAttach();
    void onDetach();
}
