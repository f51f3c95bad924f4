package unnamed;

/**
 * Hands out the state flow that observers read.
 */
public interface StateSource {
    ReadOnlyStateFlow getState();
}
