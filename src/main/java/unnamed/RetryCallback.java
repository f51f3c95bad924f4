package unnamed;

/**
 * Handles a retry with the reason it was asked for.
 */
public interface RetryCallback {
    void handle(RetryReason reason);
}
