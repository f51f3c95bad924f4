package unnamed;

/** The decision to retry a failed request after delayMillis milliseconds. */
public final class RetryWithDelay extends RequestRetryDecision {
    public long delayMillis;
}
