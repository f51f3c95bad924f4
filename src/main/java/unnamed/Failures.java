package unnamed;

/**
 * The type that SymmetricCipher names: SymmetricCipher holds one. It has no member, as none is
 * called so far.
 */
public class Failures {
}
