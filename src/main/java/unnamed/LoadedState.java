package unnamed;

/**
 * A state that StateLoader loaded.
 */
public class LoadedState {
}
