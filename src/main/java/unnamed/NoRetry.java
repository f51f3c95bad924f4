package unnamed;

/** The decision not to retry a failed request. */
public final class NoRetry extends RetryDecision2 {
    public static final NoRetry INSTANCE = new NoRetry();

    private NoRetry() {
    }
}
