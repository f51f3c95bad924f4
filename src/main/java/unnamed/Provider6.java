package unnamed;

/**
 * The type that ConnectionHolder3 names: ConnectionHolder3 holds one. It has no member, as none is
 * called so far.
 */
public interface Provider6 {
}
