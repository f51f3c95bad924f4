package unnamed;

/** Whether a notification may be given. */
public interface DecisionResult {
}
