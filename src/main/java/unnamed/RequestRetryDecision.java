package unnamed;

/** What a RequestRetryPolicy decides for a failed attempt: NoRetry or RetryWithDelay. */
public abstract class RequestRetryDecision {
}
