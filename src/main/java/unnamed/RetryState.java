/*
 * Mutable, public per-attempt retry counters and last error, with no synchronization.
 */
package unnamed;

public final class RetryState {
    public int attempts;
    public int maxAttempts;
    public Integer lastError;
    public int statusCode;
}
