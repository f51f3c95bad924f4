/*
 * Callback that maps every failure to PARSE_ERROR. On success it launches a coroutine in scope
 * that handles the payload, cast to String, and answers through the reply.
 */
package unnamed;

public final class ParseRequestCall extends BaseCallback {
    public TaskScope scope;
    public ParseResultHandler resultHandler;

    public ParseRequestCall(TypeArg typeArg, PlaybackStatusProvider arg1, PlaybackStatusProvider arg2) {
        super(typeArg, arg1, arg2);
    }

    @Override
    public final Object mapError(Throwable throwable) {
        return ParseErrorCodes.PARSE_ERROR;
    }

    @Override
    public final void onSuccess(Object payload, Reply callback) {
        kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new ListLambda(this, (String) payload, callback, null, (byte) 0), 3, null);
    }
}
