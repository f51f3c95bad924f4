package unnamed;

/**
 * A state's configuration, as its providers hand it on.
 */
public final class StateConfig {
}
