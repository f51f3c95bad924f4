package unnamed;

/**
 * A task that DispatchingCallback runs for its other kinds.
 */
public interface SecondTask {
    void execute();
}
