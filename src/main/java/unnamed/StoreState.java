package unnamed;

/** The state of a store that StateContinuation keeps between its steps; no member of it is called. */
public class StoreState {
}
