package unnamed;

/**
 * The type that StringKey names. It has no member, as none is called so far.
 */
public interface LookupKey {
}
