package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Declines every input: shouldHandle always returns false and onEvent does nothing.
 */
public final class FalseResultHandler implements ResultHandler {

    @Override
    public Object onEvent(HandlerEvent event, ContinuationBase continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object shouldHandle(HandlerInput input, List list, HandlerOptions options, Continuation2 continuation) {
        return Boolean.FALSE;
    }
}
