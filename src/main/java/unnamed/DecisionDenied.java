package unnamed;

/** The notification may not be given. */
public final class DecisionDenied implements DecisionResult {
    public static final DecisionDenied INSTANCE = new DecisionDenied();

    private DecisionDenied() {
    }
}
