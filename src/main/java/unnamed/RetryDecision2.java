package unnamed;

/** What a RetryInterceptor2 decides for a failed attempt: NoRetry or RetryWithDelay. */
public abstract class RetryDecision2 {
}
