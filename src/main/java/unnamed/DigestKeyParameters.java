package unnamed;

/**
 * The base of the hash-based signature keys: the name of the tree's digest.
 */
public abstract class DigestKeyParameters {
    public final String digestName;

    public DigestKeyParameters(String digestName) {
        this.digestName = digestName;
    }
}
