package unnamed;

/**
 * The first part of a DataPair; callers only hold it.
 */
public final class PairHead {
}
