package unnamed;

/**
 * The type of the lambdas that a BoundLambdaFilter decides on; the filter reads none of their
 * members.
 */
public class BoundLambda2 {
}
