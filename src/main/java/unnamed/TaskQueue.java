package unnamed;

/** A component that its users ask whether it is enabled and whether it is initialized. */
public interface TaskQueue {
    boolean isEnabled();

    boolean isInitialized();
}
