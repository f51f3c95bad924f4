/*
 * Implements ResultHandler by never opting in: shouldHandle always answers FALSE without
 * suspending, and onEvent ignores the event and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class FalseResultHandler implements ResultHandler {

    @Override
    public Object onEvent(HandlerEvent event, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object shouldHandle(HandlerInput input, List list, HandlerOptions options, kotlin.coroutines.Continuation continuation) {
        return Boolean.FALSE;
    }
}
