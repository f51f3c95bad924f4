package unnamed;

/**
 * The digest of a hash tree: the size of its output in bytes.
 */
public final class DigestParams {
    public int digestSize;
}
