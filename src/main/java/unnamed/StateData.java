package unnamed;

/**
 * One state of a stateful element, handed to a StateCallback.
 */
public final class StateData {
}
