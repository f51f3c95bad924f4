/*
 * Declares two callbacks, onAttach and onDetach, each given an AttachTarget.
 */
package unnamed;

public interface LifecycleListener {
    void onAttach(AttachTarget listener);

    void onDetach(AttachTarget listener);
}
