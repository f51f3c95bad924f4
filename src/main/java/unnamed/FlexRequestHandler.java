package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Handles a FlexRequest, suspending; SuspendResumeContinuation resumes handle.
 */
public interface FlexRequestHandler {
    Object handle(FlexRequest request, FlexResponse response, Continuation continuation);
}
