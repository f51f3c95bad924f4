/*
 * Two-method listener: deliver takes a FailureDetails, and onSuccess takes no argument.
 */
package unnamed;

public interface CompletionListener4 {
    void deliver(final FailureDetails p0);
    void onSuccess();
}
