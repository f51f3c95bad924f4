package unnamed;

/** The owner of pairs that are removed when their animation ends. */
public final class PairOwner {
    public final java.util.ArrayList pairs = new java.util.ArrayList();
}
