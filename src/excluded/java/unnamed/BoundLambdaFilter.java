/*
 * Single-method predicate deciding whether a given BoundLambda is accepted.
 */
package unnamed;

public interface BoundLambdaFilter {
    boolean accepts(BoundLambda boundLambda);
}
