package unnamed;

/**
 * The parameters of a hash tree of a hash-based signature key: its height and its digest.
 */
public final class TreeParameters {
    public int height;
    public DigestParams digestParams;
}
