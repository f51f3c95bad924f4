package unnamed;

/**
 * Runs a retry.
 */
public interface RetryHandler {
    void run();
}
