package unnamed;

/** The decision to retry a failed request after delayMillis milliseconds. */
public final class RetryWithDelay extends RetryDecision2 {
    public long delayMillis;
}
