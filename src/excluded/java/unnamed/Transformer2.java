package unnamed;

public interface Transformer2 {
    /**
     * Receives the continuation to resume with and returns its result as Object.
     */
    Object transform(kotlin.coroutines.Continuation continuation);
}
