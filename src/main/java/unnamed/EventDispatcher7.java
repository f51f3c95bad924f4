package unnamed;

/**
 * Where a declared effect reports its events.
 */
public interface EventDispatcher7 {
}
