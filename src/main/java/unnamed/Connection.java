package unnamed;

/**
 * The type that ConnectionHolder2 names: ConnectionHolder2 holds one. It has no member, as none is
 * called so far.
 */
public class Connection {
}
