/*
 * Callback with a single method, called with no arguments to signal completion.
 */
package unnamed;

public interface DoneCallback {
    void onDone();
}
