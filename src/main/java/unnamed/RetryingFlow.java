package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that collects again on failure; collectFlow suspends (RetryContinuation4 keeps its state).
 * The first commit holds no implementation.
 */
public interface RetryingFlow {
    Object collectFlow(FlowCollector collector, Continuation<?> continuation);
}
