package unnamed;

/**
 * Why a retry was asked for.
 */
public enum RetryReason {
    REASON
}
