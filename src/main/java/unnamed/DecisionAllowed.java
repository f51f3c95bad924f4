package unnamed;

/** The notification may be given. */
public final class DecisionAllowed implements DecisionResult {
    public static final DecisionAllowed INSTANCE = new DecisionAllowed();

    private DecisionAllowed() {
    }
}
