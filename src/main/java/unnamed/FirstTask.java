package unnamed;

/**
 * A task that DispatchingCallback runs for its first kind.
 */
public interface FirstTask {
    void execute();
}
