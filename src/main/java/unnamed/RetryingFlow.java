package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that collects again on failure; collectFlow suspends (RetryingFlowCollectContinuation keeps its state).
 * No implementation is in this program.
 */
public interface RetryingFlow {
    Object collectFlow(FlowCollector collector, Continuation<?> continuation);
}
