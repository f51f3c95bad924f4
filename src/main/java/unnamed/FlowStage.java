package unnamed;

/**
 * A collector whose emit suspends (EmitContinuation34 keeps its state); the first commit holds no
 * implementation.
 */
public interface FlowStage<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
