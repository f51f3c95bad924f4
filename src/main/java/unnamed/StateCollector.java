package unnamed;

/**
 * A flow collector whose emit suspends (EmitContinuation21 and StateCollectorEmitContinuation keep
 * its progress and re-enter emit).
 */
public interface StateCollector extends kotlinx.coroutines.flow.FlowCollector {
}
