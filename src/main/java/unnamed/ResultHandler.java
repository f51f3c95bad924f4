package unnamed;

import java.util.List;

/**
 * A handler of results that a step keeps while it runs: it says whether it handles an input
 * (suspending, so the answer comes back as the result object) and takes the events that follow.
 */
public interface ResultHandler {
    Object onEvent(HandlerEvent event, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object shouldHandle(HandlerInput input, List list, HandlerOptions options, kotlin.coroutines.Continuation continuation);
}
