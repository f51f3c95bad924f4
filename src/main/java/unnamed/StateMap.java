package unnamed;

/** The map of states of a load, kept by RequestStoreContinuation. */
public class StateMap {
}
