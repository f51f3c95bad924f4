package unnamed;

/**
 * Handles a retry with the reason it was asked for.
 */
public interface Callback9 {
    void handle(RetryReason reason);
}
