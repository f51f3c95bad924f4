package unnamed;

/**
 * The second part of a DataPair; callers only hold it.
 */
public final class PairTail {
}
