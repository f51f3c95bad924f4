/*
 * A comparison rule that decides whether two comparable values are in the required order.
 */
package unnamed;

public interface OrderingRule extends ComparisonRule {
    boolean isOrdered(Comparable comparable, Comparable comparable2);
}
