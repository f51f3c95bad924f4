package unnamed;

/**
 * The state a screen starts in before any other state is set.
 */
public final class DefaultState {
}
