/*
 * Callback with one notification, onFinished, that takes no arguments.
 */
package unnamed;

public interface CompletionListener2 {
    void onFinished();
}
