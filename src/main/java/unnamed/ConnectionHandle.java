package unnamed;

/**
 * The type that ConnectionHolder names: ConnectionHolder holds one. It has no member, as none is
 * called so far.
 */
public class ConnectionHandle {
}
