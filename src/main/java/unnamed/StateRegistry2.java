package unnamed;

/**
 * The continuation state that SuspendableCall keeps (the shape of StateRegistry that it names); no
 * caller reads a member of it.
 */
public final class StateRegistry2 {
}
