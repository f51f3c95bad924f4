package unnamed;

/**
 * The data of a node that carries a listener.
 */
public final class ListenerEntry {
}
