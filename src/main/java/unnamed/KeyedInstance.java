package unnamed;

/**
 * An instance that a KeyedFactory creates for a key.
 */
public interface KeyedInstance {
}
