/*
 * Callbacks for a transition's start and stop, plus progress reported as a current value against a
 * total.
 */
package unnamed;

public interface TransitionCallbacks {
    void onStart();
    void onStop();
    void onProgress(long current, long total);
}
