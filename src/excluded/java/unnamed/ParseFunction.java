/*
 * A bridge callback whose handle method launches a ParseTask in owner on scope's dispatcher and
 * returns at once; the task receives reply and answers through it. Every error maps to
 * ErrorStatus.PARSE_ERROR.
 */
package unnamed;

import com.yandex.iot.cherry.js.dto.state.ErrorStatus;

public final class ParseFunction extends BaseCallback {
    public PayloadDecoder decoder;
    public AccountInfo scope;
    public HandlerScope owner;

    @Override
    public final void handle(Object arg, Reply reply) {
        ParseRequest request = (ParseRequest) arg;
        // Passing this gives the task access to decoder, so owner, scope and decoder must all be
        // set before handle runs.
        Coroutines.startJob(this.owner, this.scope.dispatcher(), null, new ParseTask(reply, request, this, null), 2);
    }

    @Override
    public final Object mapError(Throwable t) {
        return ErrorStatus.PARSE_ERROR;
    }

    public ParseFunction(BridgeMethod method, BridgeType inputType, BridgeType outputType) {
        super(method, inputType, outputType);
    }
}
