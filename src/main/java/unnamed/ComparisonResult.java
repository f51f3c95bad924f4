/*
 * Base class of comparison results. Each compare method turns a sign into a result through
 * ActiveComparison.classify. It holds shared less and greater leaves that carry -1 and 1, and
 * getValue returns 0 here. compareBooleansReversed swaps its arguments, so true sorts before
 * false.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final ActiveComparison factory = new ActiveComparison();

    public static final LeafNode less = new LeafNode(-1);

    public static final LeafNode greater = new LeafNode(1);

    public int getValue() {
        return 0;
    }

    public ComparisonResult compareInts(int lhs, int rhs) {
        return ActiveComparison.classify(lhs < rhs ? -1 : lhs > rhs ? 1 : 0);
    }

    public ComparisonResult compareWith(Object obj, Object obj2, Comparator comparator) {
        return ActiveComparison.classify(comparator.compare(obj, obj2));
    }

    public ComparisonResult compareBooleans(boolean lhs, boolean rhs) {
        return ActiveComparison.classify(Boolean.compare(lhs, rhs));
    }

    public ComparisonResult compareBooleansReversed(boolean lhs, boolean rhs) {
        return ActiveComparison.classify(Boolean.compare(rhs, lhs));
    }
}
