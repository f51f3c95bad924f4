package unnamed;

/**
 * A collector whose emit suspends (EmitContinuation40 keeps its state); the first commit holds no
 * implementation.
 */
public interface EventCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
