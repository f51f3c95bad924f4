package unnamed;

/**
 * An action that LongActionFunction runs on each value it receives.
 */
public interface LongAction {
    void execute();
}
