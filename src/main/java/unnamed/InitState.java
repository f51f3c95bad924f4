package unnamed;

/**
 * How far the component that runs the commands has come: NONE at the start, INITIALIZED once ready.
 */
public enum InitState {
    NONE,
    INITIALIZED
}
