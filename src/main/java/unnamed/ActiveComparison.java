package unnamed;

/**
 * The comparison that is still undecided: each compare classifies its result, and the first
 * non-zero one decides the chain as less or greater.
 */
public final class ActiveComparison extends ComparisonResult {
    public static ComparisonResult classify(int result) {
        return result < 0 ? ComparisonResult.less : result > 0 ? ComparisonResult.greater : ComparisonResult.factory;
    }
}
