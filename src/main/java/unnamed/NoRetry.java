package unnamed;

/** The decision not to retry a failed request. */
public final class NoRetry extends RequestRetryDecision {
    public static final NoRetry INSTANCE = new NoRetry();

    private NoRetry() {
    }
}
