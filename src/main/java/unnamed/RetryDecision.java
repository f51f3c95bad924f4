package unnamed;

/**
 * What a transfer listener decides after a failed attempt.
 */
public final class RetryDecision {
}
