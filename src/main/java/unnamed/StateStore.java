package unnamed;

/**
 * A store of screen state that a holder creates and owns.
 */
public class StateStore {
}
