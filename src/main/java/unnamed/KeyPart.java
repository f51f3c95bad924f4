package unnamed;

/**
 * The key part of a KeyTuple.
 */
public final class KeyPart {
}
