package unnamed;

/**
 * Computes a result for the given continuation; the result type is unconstrained.
 */
public interface Evaluator {
    public abstract Object evaluate(kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase);
}
