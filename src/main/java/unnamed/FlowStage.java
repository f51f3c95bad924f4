package unnamed;

/**
 * A collector whose emit suspends (EmitContinuation34 keeps its state); no implementation is in
 * this program.
 */
public interface FlowStage<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
