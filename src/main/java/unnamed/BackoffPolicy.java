package unnamed;

/**
 * How long to wait before a retry: a base delay, growing up to a maximum.
 */
public class BackoffPolicy {
    public final long baseDelayMs;
    public final long maxDelayMs;

    public BackoffPolicy(long baseDelayMs, long maxDelayMs) {
        this.baseDelayMs = baseDelayMs;
        this.maxDelayMs = maxDelayMs;
    }
}
