package unnamed;

/**
 * The handle of a dispatch that a state update waits for.
 */
public class DispatchHandle {
}
