package unnamed;

/**
 * Holds the target that a dispatch runnable calls.
 */
public final class DispatchOwner {
    public DispatchTarget target;
}
