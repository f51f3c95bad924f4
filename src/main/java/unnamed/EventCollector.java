package unnamed;

/**
 * A collector whose emit suspends (EmitContinuation40 keeps its state); no implementation is in
 * this program.
 */
public interface EventCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
