/*
 * A mutable holder that pairs a PairHead with a PairTail; both fields start out null.
 */
package unnamed;

public final class DataPair {
    public PairHead first;
    public PairTail second;
}
